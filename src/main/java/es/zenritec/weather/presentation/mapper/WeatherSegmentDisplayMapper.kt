/*
 * Converts one weather segment into its display model by sorting the segment's time of day into a
 * day period, converting temperature, precipitation and wind through the inherited helpers, and
 * choosing one icon.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.WeatherSegment
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.weather.domain.model.DayPeriodType
import es.zenritec.weather.domain.model.WeatherSegmentDisplayModel
import java.time.LocalTime
import javax.inject.Inject

class WeatherSegmentDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<WeatherSegment, WeatherSegmentDisplayModel>() {

    override fun map(domainModel: WeatherSegment): WeatherSegmentDisplayModel {
        val metaData = domainModel.metadata
        val time = metaData.dateTime.toLocalTime()
        val earlyMorningStart = LocalTime.of(6, 0)
        val morningStart = LocalTime.of(12, 0)
        val afternoonStart = LocalTime.of(18, 0)
        val nightStart = LocalTime.of(0, 0)

        // Each range includes its start time: 06:00 to 11:59 is early morning, 12:00 to 17:59 is
        // morning, 18:00 to 23:59 is afternoon, and 00:00 to 05:59 falls to night.
        val dayPeriod = when {
            time == earlyMorningStart || (time.isAfter(earlyMorningStart) && time.isBefore(morningStart)) -> DayPeriodType.EARLY_MORNING
            time == morningStart || (time.isAfter(morningStart) && time.isBefore(afternoonStart)) -> DayPeriodType.MORNING
            // Midnight is before 18:00, so the second clause always holds and any time after
            // 18:00, such as 19:30, maps to AFTERNOON.
            time == afternoonStart || (time.isAfter(afternoonStart) && (nightStart.isBefore(afternoonStart) || time.isBefore(nightStart))) -> DayPeriodType.AFTERNOON
            else -> DayPeriodType.NIGHT
        }

        val weatherTemperature = toTemperatureDisplayModel(domainModel.temperature)
        val weatherPrecipitation = toPrecipitationDisplayModel(domainModel.precipitation)
        val weatherWind = toWindDisplayModel(domainModel.wind)

        // Non-IconData entries are dropped, a medium-sized icon wins, otherwise the first
        // remaining one is used; a null or empty list leaves the icon null.
        val mediumIcon = metaData.iconList?.filterIsInstance<IconData>()?.let {
            it.find { icon -> icon.size == "medium" } ?: it.firstOrNull()
        }

        return WeatherSegmentDisplayModel(
            dayPeriodType = dayPeriod,
            icon = mediumIcon?.let { IconDisplayModel(it.type, it.size, it.url, it.altText) },
            temperature = weatherTemperature,
            wind = weatherWind,
            precipitation = weatherPrecipitation,
            date = metaData.dateTime,
        )
    }
}
