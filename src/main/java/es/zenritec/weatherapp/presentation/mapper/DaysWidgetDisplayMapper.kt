/*
 * Maps one forecast day into the text fields of a day row in a widget, with dash fallbacks for
 * missing values. Sunrise and sunset are passed through unchanged.
 */
package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weatherapp.presentation.model.DayWidgetWeatherDisplayModel
import javax.inject.Inject

class DaysWidgetDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<DayInfo, DayWidgetWeatherDisplayModel>() {
    override fun map(domainModel: DayInfo): DayWidgetWeatherDisplayModel = toDayWidgetDisplayModel(domainModel)
    fun toDayWidgetDisplayModel(domainModel: DayInfo): DayWidgetWeatherDisplayModel {
        with(domainModel) {
            // The whole temperature block may be null, so max and min each fall back to "-º".
            // dayTime is the dateTime's toString, so its format follows that type. Precipitation
            // is rain plus snow when toCheckedArrayList yields a list, otherwise "-".
            return DayWidgetWeatherDisplayModel(
                dayTime = metadata.dateTime.toString(),
                maxTemperature = "${temperature?.maxTemperature ?: "-"}º",
                minTemperature = "${temperature?.minTemperature ?: "-"}º",
                icon = metadata.iconList?.firstOrNull { it != null }.orEmpty(),
                wind = wind?.speed ?: "-",
                windIcon = wind?.direction?.let { WindDisplayModel.parseDirection(it) },
                precipitation = arrayOf(precipitation?.rain, precipitation?.snow).toCheckedArrayList()
                    ?.let { (it[0] + it[1]).formatDecimal() } ?: "-",
                sunriseTime = sunrise,
                sunsetTime = sunset,
            )
        }
    }
}
