/*
 * Converts one current observation and the user's settings into domain observation data. The input
 * triple carries an optional icon base path, the raw entity and the settings. Map reads the unit
 * choices through the settings receiver and builds the icon, time, temperature and wind parts. It
 * then assembles those parts with the fields that pass through unchanged.
 */
package es.zenritec.personalization.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WindData
import es.zenritec.layoutcurrentconditions.data.model.ObservationEntity
import es.zenritec.personalization.domain.model.ObservationData
import javax.inject.Inject

class ObservationEntityMapper @Inject constructor() :
    WeatherConditionsEntityMapper<
            Triple<
                    String?,
                    ObservationEntity,
                    ConfigurationSettings
                    >,
            ObservationData
            >() {

    // The icon is always requested as a large lottie file in its day variant. A null weather code
    // becomes an empty icon name.
    override fun map(
        dataModel: Triple<
                String?,
                ObservationEntity,
                ConfigurationSettings
                >
    ): ObservationData {
        // The settings are the receiver, so temperatureUnit and windUnit resolve against them
        // before any outer scope. The same units are used for every converted value.
        with(dataModel.third) {
            // When the first element of the triple is null, a fixed default base path is used
            // instead.
            val iconsUrl = dataModel.first ?: "https://statics.forecast.example/images/weather/v20241016/"
            val observationData = dataModel.second

            // Weather Icon
            val weatherIcon = buildIconData(
                iconsBasePath = iconsUrl,
                icon = observationData.weatherCode.value.orEmpty(),
                imageSize = "large",
                extension = "lottie",
                isDay = true
            )
            // Time
            val time = DateHelper.parseLocalDateTimeInZone(observationData.time.local, null)
            // Temperature
            val temperature = TemperatureData(
                temperature = convertTemperature(temperatureUnit, observationData.temperature),
                feelsLike = convertTemperature(temperatureUnit, observationData.feelsLike),
                unit = temperatureUnit
            )
            // Wind
            val windData = with(observationData.wind) {
                // Wind may be null, and each field is read null-safely. A missing wind still
                // produces a WindData that carries the wind unit, with null passed to each
                // conversion.
                WindData(
                    direction = oppositeDirection(this?.direction),
                    speed = convertWindSpeed(windUnit, this?.speed),
                    gust = convertWindSpeed(windUnit, this?.gust),
                    unit = windUnit
                )
            }

            // Pressure
            val pressure = observationData.pressure?.value

            // Temperatures (received in Celsius) and wind speeds are converted to the user's units;
            // humidity, visibility and ceiling pass through as received.
            return ObservationData(
                time = time,
                weatherCode = weatherIcon,
                temperature = temperature,
                dewPoint = convertTemperature(temperatureUnit, observationData.dewPoint),
                wind = windData,
                humidity = observationData.humidity,
                pressure = pressure,
                visibility = observationData.visibility,
                ceiling = observationData.ceiling
            )
        }
    }
}
