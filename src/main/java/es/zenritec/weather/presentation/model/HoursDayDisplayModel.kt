/*
 * Defines the closed set of row kinds in an hourly list: day header, section title, hour row and
 * ad slot.
 */
package es.zenritec.weather.presentation.model

sealed class HoursDayDisplayModel {
    data class DayInfo(val dayTitle: String, val dayValue: Int) : HoursDayDisplayModel()

    data object TitleSection : HoursDayDisplayModel()

    data class Hour(val hour: HourDisplayModel) : HoursDayDisplayModel()

    data class Ad(val ads: DaysHourAdsDisplayModel) : HoursDayDisplayModel()
}
