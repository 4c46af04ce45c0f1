/*
 * Turns a pair of hourly forecasts and an optional warning list into one display model per hour.
 * map returns the models as a plain list, while buildHourItems wraps each one in
 * HoursDayDisplayModel.Hour inside a new ArrayList. Both compute the same fields the same way,
 * including the severity of the worst warning active at that hour, so a change to one body must be
 * repeated in the other.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.weather.presentation.model.HourDisplayModel
import es.zenritec.weather.presentation.model.HoursDayDisplayModel
import javax.inject.Inject
import kotlin.Pair

class HourDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Pair<List<Hour>, List<Warning>?>, List<HourDisplayModel>>() {
    /**
     * first holds the hours, which are mapped in order. second holds the warnings and may be null.
     */
    override fun map(domainModel: Pair<List<Hour>, List<Warning>?>): List<HourDisplayModel> = domainModel
        .first
        .map {
            val metadata = it.metadata
            val wind = it.wind
            val time = metadata.dateTime
            // Only the formatted time is used here. The midnight flag from the same call is
            // ignored.
            val hour = DateHelper.formatTimeAndMidnightFlag(time).first
            val temperature = WeatherBaseDisplayMapper.toTemperatureDisplayModel(it.temperature)
            // Entries that are not IconData are dropped before the small variant is preferred. A
            // null icon list passes through as null.
            val icon = IconDisplayModel.fromListPreferringSmall(metadata.iconList?.filterIsInstance<IconData>())
            val windDisplayModel = WeatherBaseDisplayMapper.toWindDisplayModel(wind)
            val precipitation = WeatherBaseDisplayMapper.toPrecipitationDisplayModel(it.precipitation)
            // "-" is shown when the hour has no wind data or the wind has no gust.
            val gust = wind?.gust ?: "-"
            val uv = it.uv
            val pressure = it.pressure
            val cloudiness = it.cloudiness
            val humidity = it.humidity
            // A warning counts when startAt <= time < endsAt, so one from 12:00 to 15:00 covers
            // 12:00, 13:00 and 14:00 but not 15:00. The highest severity among the matches wins.
            // Severity is null when there are no warnings or none match.
            val severity = domainModel.second
                ?.filter { warning ->
                    ((time.isAfter(warning.startAt) || time.isEqual(warning.startAt)) && time.isBefore(warning.endsAt))
                }?.maxByOrNull { warning -> warning.severity }
                ?.severity
            HourDisplayModel(
                time = time,
                hour = hour,
                icon = icon,
                temperature = temperature,
                wind = windDisplayModel,
                precipitation = precipitation,
                gust = gust,
                uv = uv,
                pressure = pressure,
                cloudiness = cloudiness,
                humidity = humidity,
                severity = severity
            )
        }

    companion object {
        /**
         * It adds one Hour item per input hour, in input order.
         */
        fun buildHourItems(
            data: Pair<List<Hour>, List<Warning>?>
        ): ArrayList<HoursDayDisplayModel> = ArrayList<HoursDayDisplayModel>().apply {
            data.first.forEach {
                val metadata = it.metadata
                val wind = it.wind
                val time = metadata.dateTime
                val hour = DateHelper.formatTimeAndMidnightFlag(time).first
                val temperature = WeatherBaseDisplayMapper.toTemperatureDisplayModel(it.temperature)
                val icon = IconDisplayModel.fromListPreferringSmall(metadata.iconList?.filterIsInstance<IconData>())
                val windDisplayModel = WeatherBaseDisplayMapper.toWindDisplayModel(wind)
                val precipitation = WeatherBaseDisplayMapper.toPrecipitationDisplayModel(it.precipitation)
                val gust = wind?.gust ?: "-"
                val uv = it.uv
                val pressure = it.pressure
                val cloudiness = it.cloudiness
                val humidity = it.humidity
                // This uses the same start-inclusive, end-exclusive rule and the same
                // highest-severity choice as map.
                val severity = data.second
                    ?.filter { warning ->
                        ((time.isAfter(warning.startAt) || time.isEqual(warning.startAt)) &&
                            time.isBefore(warning.endsAt))
                    }?.maxByOrNull { warning -> warning.severity }
                    ?.severity
                add(
                    HoursDayDisplayModel.Hour(
                        hour = HourDisplayModel(
                            time = time,
                            hour = hour,
                            icon = icon,
                            temperature = temperature,
                            wind = windDisplayModel,
                            precipitation = precipitation,
                            gust = gust,
                            uv = uv,
                            pressure = pressure,
                            cloudiness = cloudiness,
                            humidity = humidity,
                            severity = severity
                        )
                    )
                )
            }
        }
    }
}
