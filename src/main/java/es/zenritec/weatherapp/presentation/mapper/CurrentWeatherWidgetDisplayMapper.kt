/*
 * Turns the current conditions in a widget data bundle into the strings and colour resources that
 * a current-weather widget shows. Missing temperatures, probability and wind speed fall back to a
 * dash, keeping their unit sign. The colours come from the base mapper's background resolution for
 * the same data and cloudiness.
 */
package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.coretemp.domain.model.CurrentWidgetDataType
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel
import javax.inject.Inject

class CurrentWeatherWidgetDisplayMapper @Inject constructor() :
    WeatherBaseDisplayMapper<CurrentWidgetDataType, CurrentWidgetWeatherDisplayModel>() {
    override fun map(domainModel: CurrentWidgetDataType): CurrentWidgetWeatherDisplayModel {
        // Inside this scope, names resolve against domainModel.current, so countryId is read
        // explicitly from the outer bundle.
        with(domainModel.current) {
            val weatherBackgroundModel = resolveBackgroundForData(
                data = backgroundData,
                cloudiness = cloudiness,
            )

            // Precipitation is rain plus snow when toCheckedArrayList yields a list; 1.5 and 0.5
            // give formatDecimal of 2.0, and a null result shows "-". Without wind data, the units
            // and the direction icon stay null while the speed shows "-". The icon is the first
            // non-null entry of the icon list, or empty.
            return CurrentWidgetWeatherDisplayModel(
                poiName = poiName,
                temperature = "${temperatureData.temperature ?: "-"}º",
                feelsLike = "${temperatureData.feelsLike ?: "-"}º",
                feelsLikeTitle = description.orEmpty(),
                maxTemperature = "${temperatureData.maxTemperature ?: "-"}º",
                minTemperature = "${temperatureData.minTemperature ?: "-"}º",
                icon = metadata.iconList?.firstOrNull { it != null }.orEmpty(),
                rainProb = "${precipitation?.probability ?: "-"}%",
                precipitation = arrayOf(precipitation?.rain, precipitation?.snow).toCheckedArrayList()
                    ?.let { (it[0] + it[1]).formatDecimal() } ?: "-",
                wind = windData?.speed ?: "-",
                windUnits = windData?.let { windSpeedUnitLabel(it.unit) },
                windIcon = windData?.direction?.let { WindDisplayModel.parseDirection(it) },
                topColor = weatherBackgroundModel.backgroundResId,
                bottomColor = weatherBackgroundModel.foregroundResId,
                countryId = domainModel.countryId,
            )
        }
    }
}
