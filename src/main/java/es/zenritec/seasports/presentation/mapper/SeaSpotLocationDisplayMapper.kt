/*
 * Turns a sea spot's marine forecast entries into a flat list of display rows grouped by day, and
 * wraps those rows with a tab name and wind unit for the info tab. map walks the entries in order,
 * collecting rows for the current day and moving them into the result when an entry falls at
 * 00:00. toUiModel calls map and keeps only its rows.
 */
package es.zenritec.seasports.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.presentation.mapper.BaseMarineDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.MarineDisplayModel
import es.zenritec.seasports.domain.model.SeaSpotLocation
import es.zenritec.seasports.presentation.model.CoastDisplayModel
import es.zenritec.seasports.presentation.model.SeaSpotLocationDisplayModel

import java.time.ZonedDateTime
import javax.inject.Inject
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class SeaSpotLocationDisplayMapper @Inject constructor() : BaseMarineDisplayMapper<SeaSpotLocation, SeaSpotLocationDisplayModel>() {
    override fun map(domainModel: SeaSpotLocation): SeaSpotLocationDisplayModel {
        val poiName = domainModel.poi.name
        val marine = domainModel.marine
        val finalList = ArrayList<MarineDisplayModel>()
        var dayList = ArrayList<MarineDisplayModel>()
        for ((index, marineData) in marine.withIndex()) {
            // An entry without a timestamp is titled and timed from the current moment.
            val date = marineData.timeStamp ?: DateHelper.toZonedDateTime(Date())
            val weekday =
                date.dayOfWeek.getDisplayName(TextStyle.FULL, DateHelper.locale).uppercase(Locale.ROOT)
            val hour = DateHelper.formatHourMinute(date)
            // A midnight entry moves the rows gathered so far into the result before it is added,
            // so it opens the next group. The emptiness check stops a midnight first entry from
            // moving an empty list.
            if (hour == "00:00" && dayList.isNotEmpty()) {
                // A day with only a few entries is labelled from the day before
                if (dayList.size < 3) {
                    // For a Tuesday 00:00 entry, the earlier group's first row is retitled with
                    // Monday's short name. Later rows keep their full weekday title.
                    val prevDay = marineData.timeStamp?.minusDays(1) ?: ZonedDateTime.now()
                    val dayName = DateHelper.shortWeekdayName(prevDay).uppercase(Locale.ROOT)
                    dayList[0].title = dayName
                }
                finalList.addAll(dayList)
                dayList = ArrayList()
            }
            val totals = toMarineWindModel(marineData.totals)
            val groundSwell = toMarineWindModel(marineData.groundSwell)
            val windWaves = toMarineWindModel(marineData.windWaves)
            val wind = marineData.wind
            val windDisplayModel = toWindDisplayModel(wind)
            // A missing gust or temperature shows as "-". A temperature of 18 with unit °C becomes
            // "18°C".
            val windGust = wind?.gust ?: "-"
            val temperatureData = marineData.temperature
            val temperature = temperatureData?.let { "${it.temperature}${it.unit}" } ?: "-"
            // The row is a header when it is the first entry or a midnight entry, so each group
            // starts with one.
            dayList.add(
                MarineDisplayModel(
                    title = weekday,
                    date = hour,
                    totals = totals,
                    groundSwell = groundSwell,
                    windWaves = windWaves,
                    wind = windDisplayModel,
                    gust = windGust,
                    temperature = temperature,
                    isHeader = index == 0 || hour == "00:00",
                ),
            )
        }
        // The last group has no later midnight entry to move it into the result.
        if (dayList.isNotEmpty()) {
            finalList.addAll(dayList)
        }
        return SeaSpotLocationDisplayModel(
            poiName = poiName,
            marine = finalList,
        )
    }

    /**
     * The info tab's model: the spot's columns, the tab they are shown under and the wind unit of
     * the settings the location was loaded with.
     */
    fun toUiModel(result: Pair<SeaSpotLocation, ConfigurationSettings>, tabName: String?): CoastDisplayModel =
        CoastDisplayModel(map(result.first).marine, tabName, result.second.windUnit)
}
