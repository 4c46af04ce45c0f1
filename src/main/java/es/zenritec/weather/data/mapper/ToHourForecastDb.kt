/*
 * Turns a domain Hour into a storage row tied to a location and stamps it with an expiry time.
 * Hours that lack a temperature or a feels-like value produce null and are not stored.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.storage.data.model.HourForecastDB
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun Hour.toHourForecastDb(locationId: Long, validSeconds: Long): HourForecastDB? {
    // Both values are checked here so that the !! assertions below do not throw. Otherwise the
    // function returns null, so callers must filter out null results.
    if (temperature.temperature.isNotNull() && temperature.feelsLike.isNotNull()) {
        return HourForecastDB(
            0L,
            timestamp = meta.date,
            icon = meta.icons.orEmpty(),
            temperature = temperature.temperature!!,
            feelsLike = temperature.feelsLike!!,
            cloudiness = cloudiness,
            windDirection = wind?.direction,
            windSpeed = wind?.speed,
            windGust = wind?.gust,
            rain = precipitation.rain,
            snow = precipitation.snow,
            probability = precipitation.probability,
            duration = precipitation.duration,
            precipitation = precipitation.kind.type,
            precipitationType = precipitation.kind.name,
            precipitationCloud = precipitation.kind.icon,
            pressure = pressure,
            humidity = humidity,
            uv = uv,
            idLocation = locationId,
            expiration = Calendar.getInstance().time.time + TimeUnit.SECONDS.toMillis(validSeconds)
        )
    } else return null
}
