package es.zenritec.weather.presentation.model

/**
 * Sealed class representing the different types of UI models for the Days information screen.
 *
 * @property type The associated view type for the item.
 */
sealed class DaysInfoDisplayModel(val type: Int) {

    /**
     * Object representing the title section of the screen.
     */
    data object TitleSection : DaysInfoDisplayModel(0)

    /**
     * Data class representing a specific day entry in the daily weather list.
     *
     * @property day The weather and temperature details for a single day.
     */
    data class Day(val day: DayDisplayModel) : DaysInfoDisplayModel(1)

    /**
     * Data class representing an advertisement item within the daily weather list.
     *
     * @property ads The advertisement configuration data.
     */
    data class Ad(val ads: DaysHourAdsDisplayModel) : DaysInfoDisplayModel(3)
}
