/*
 * Converts one WeatherSegment into a WeatherSegmentDB row for a location, copying wind and
 * precipitation fields and stamping an absolute expiration time.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.domain.model.WeatherSegment
import es.zenritec.db.data.model.WeatherSegmentDB
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * cacheValidTime is in seconds and is added to the current epoch milliseconds, so 600 makes the
 * row expire ten minutes from now. The segment's temperature value must be non-null, or !! throws
 * a NullPointerException.
 */
fun WeatherSegment.toWeatherSegmentDb(poiId: String, cacheValidTime: Long): WeatherSegmentDB {
    return WeatherSegmentDB(
        id = 0,
        locationId = poiId,
        date = this.metaData.date,
        iconList = this.metaData.iconList ?: emptyList(),
        temperature = this.temperature.value!!,
        windDirection = this.wind?.direction,
        windSpeed = this.wind?.speed,
        windGust = this.wind?.gust,
        rain = this.precipitation.rain,
        snow = this.precipitation.snow,
        precipitationProbability = this.precipitation.probability,
        thunderProbability = this.precipitation.thunderProbability,
        precipitationType = this.precipitation.kind?.type,
        precipitationIntensity = this.precipitation.kind?.intensity,
        precipitationText = this.precipitation.kind?.text,
        cloudiness = this.cloudiness,
        pressure = this.pressure,
        humidity = this.humidity,
        expirationDate = Calendar.getInstance().time.time + TimeUnit.SECONDS.toMillis(cacheValidTime)
    )
}
