/*
 * Converts a domain day into a storage row with a caller-given id and an expiry time. A day
 * lacking either temperature bound is rejected with null, so each stored row has both. Nullable
 * parts such as wind, moon and the sun windows become nullable columns. The sun pairs are split
 * into from/to columns, which DaysDbMapper later joins back into pairs.
 */
package es.zenritec.weather.data.mapper

import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.storage.data.model.DayForecastDB
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun DayInfo.toDayForecastDb(id: Long, expired: Long): DayForecastDB? {
    // The early return guarantees that both max and min are non-null, so the `!!` below cannot
    // fail.
    if (!temperature.max.isNotNullOrEmpty() || !temperature.min.isNotNullOrEmpty()) return null
    return with(this) {
        DayForecastDB(
            timeStamp = metaData.timeStamp,
            icon = metaData.icon ?: emptyList(),
            temperatureMax = temperature.max!!,
            temperatureMin = temperature.min!!,
            cloudiness = cloudiness,
            windSpeedMin = wind?.speedMin,
            windSpeedMax = wind?.speedMax,
            precipitationAmount = precipitation.amount,
            precipitationAmountMax = precipitation.amountMax,
            precipitationProbability = precipitation.probability,
            precipitationIntensity = precipitation.intensity,
            precipitationType = precipitation.kind.type,
            precipitationName = precipitation.kind.name,
            precipitationIcon = precipitation.kind.icon,
            humidity = humidity,
            uvIndex = uvIndex,
            backgroundCloudiness = background.cloudiness,
            sunStartFrom = background.sunStart?.first,
            sunStartTo = background.sunStart?.second,
            sunEndFrom = background.sunEnd?.first,
            sunEndTo = background.sunEnd?.second,
            sunMaxUVIndex = background.sunMaxUVIndex,
            sunMaxUVIndexIcon = background.sunMaxUVIndexIcon,
            moonPhase = moon?.moonPhase,
            moonPhaseDescription = moon?.moonPhaseDescription,
            id = id,
            expired = with(Calendar.getInstance()) {
                // The expiry is the current time in milliseconds plus `expired` seconds. For
                // example, expired = 3600 gives now + 3,600,000 ms.
                time.time + TimeUnit.SECONDS.toMillis(expired)
            }
        )
    }
}
