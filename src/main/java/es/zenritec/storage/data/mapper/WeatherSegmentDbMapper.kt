/*
 * Rebuilds WeatherSegment domain objects from stored WeatherSegmentDB rows, one per row in list
 * order. The temperature and wind units for every segment come from the accompanying
 * ConfigurationSettings.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.MetaData
import es.zenritec.core.domain.model.Precipitation
import es.zenritec.core.domain.model.PrecipitationKind
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.core.domain.model.WeatherSegment
import es.zenritec.core.domain.model.WindData
import es.zenritec.db.data.model.WeatherSegmentDB

class WeatherSegmentDbMapper : WeatherConditionsEntityMapper<Pair<List<WeatherSegmentDB>, ConfigurationSettings>, List<WeatherSegment>>() {
    /**
     * An empty row list gives an empty list. Dew point and feels-like are always null in the
     * result, whatever the settings.
     */
    override fun toDomainSegments(dataModel: Pair<List<WeatherSegmentDB>, ConfigurationSettings>): List<WeatherSegment> {
        // WindData and PrecipitationKind are always built, even when every field in them is null.
        // A segment stored with no wind therefore comes back with a non-null WindData whose
        // direction, speed and gust are null.
        return dataModel.first.map { data ->
            WeatherSegment(
                metaData = MetaData(
                    date = data.date,
                    iconList = data.iconList,
                ),
                temperature = TemperatureData(
                    value = data.temperature,
                    dewPoint = null,
                    feelsLike = null,
                    unit = dataModel.second.temperatureUnit,
                ),
                wind = WindData(
                    direction = data.windDirection,
                    speed = data.windSpeed,
                    gust = data.windGust,
                    unit = dataModel.second.windUnit,
                ),
                precipitation = Precipitation(
                    rain = data.rain,
                    snow = data.snow,
                    probability = data.precipitationProbability,
                    thunderProbability = data.thunderProbability,
                    kind = PrecipitationKind(
                        type = data.precipitationType,
                        intensity = data.precipitationIntensity,
                        text = data.precipitationText,
                    ),
                ),
                cloudiness = data.cloudiness,
                pressure = data.pressure,
                humidity = data.humidity,
            )
        }
    }
}
