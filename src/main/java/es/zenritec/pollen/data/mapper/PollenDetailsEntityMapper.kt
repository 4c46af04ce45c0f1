/*
 * Turns pollen responses into PollenDetailsData, a list of days with pollen types ranked by level.
 * For a region response, map builds today's entry from the top-level types and then one entry per
 * forecast day, each sorted by descending level. It drops the first entry when that entry's day is
 * before the reference date. A companion overload builds the same shape from the daily coordinates
 * response, ranking level words with levelToValue.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.core.data.model.PollenLevelInfoEntity
import javax.inject.Inject
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.data.extensions.findRegion
import es.zenritec.pollen.data.model.PollenDailyEntity
import es.zenritec.pollen.data.model.PollenDataEntity
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.pollen.domain.model.PollenDetailsDayData
import es.zenritec.pollen.domain.model.PollenTypeDetailsData
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class PollenDetailsEntityMapper @Inject constructor() : BasePollenEntityMapper<Pair<PollenDataEntity, LocalDate?>, PollenDetailsData>() {

    /**
     * The second value of the pair is the reference date, and null means the device's current
     * date. Example: data stamped on the 3rd and read against the 4th loses its day-3 entry, so
     * the list starts at the first forecast day.
     */
    override fun map(dataModel: Pair<PollenDataEntity, LocalDate?>): PollenDetailsData {
        val pollenData = dataModel.first
        // The region can be null, and then regionName and regionUrlized are null too.
        val region = pollenData.regionList.findRegion()
        val pollenDetailsDayData = mutableListOf<PollenDetailsDayData>()
        val today = dataModel.second ?: LocalDate.now()

        // The stamp truncated to the start of its day serves both the stale-day check and the
        // lastUpdate text, while the entry's own date keeps the full time.
        val dayStart = DateHelper.parseDateTime(pollenData.timestamp.dateTime)
            .truncatedTo(ChronoUnit.DAYS)
        val formattedDate = DateHelper.formatDayMonthYear(dayStart)

        // current day
        val currentDate = DateHelper.parseDateTime(pollenData.timestamp.dateTime)
        // The first entry is always built from the top-level types, so index 0 is the stamp's day
        // until the check below removes it.
        pollenDetailsDayData.add(
            PollenDetailsDayData(
                date = currentDate,
                pollen = pollenData.types.map {
                    // offSeason belongs to the whole response, so during off season every type
                    // gets level 0, forecast days included, while its label stays.
                    pollenData.offSeason.mapTypeDetails(it)
                }.sortedByDescending {
                    // sortedByDescending is stable, so types with equal levels keep the server's
                    // order.
                    it.level
                }
            )
        )

        // forecast
        pollenData.forecast?.forEach { forecast ->
            pollenDetailsDayData.add(
                PollenDetailsDayData(
                    date = DateHelper.parseDateTime(forecast.timestamp.dateTime),
                    pollen = forecast.types.map {
                        // This uses the same response-wide off-season flag; forecast days have no
                        // flag of their own.
                        pollenData.offSeason.mapTypeDetails(it)
                    }.sortedByDescending {
                        it.level
                    }
                )
            )
        }

        // Only the first entry can be removed; a stamp on or after the reference date keeps it,
        // and with a null forecast and a stale day the list ends up empty.
        if (dayStart.toLocalDate().isBefore(today)) {
            pollenDetailsDayData.removeAt(0)
        }

        // lastUpdate shows the stamp's day even when that day's entry was removed.
        return PollenDetailsData(
            pollenData = pollenDetailsDayData,
            regionName = region?.name,
            regionUrlized = region?.url,
            lastUpdate = formattedDate
        )

    }

    /**
     * The receiver is the off-season flag. Name and type both take the type's text, and a missing
     * text or label becomes "-". A null level value gives 0.
     */
    private fun Boolean.mapTypeDetails(data: PollenLevelInfoEntity) =
        PollenTypeDetailsData(
            name = data.type?.text ?: "-",
            type = data.type?.text ?: "-",
            level = if (this) 0 else data.level?.value ?: 0,
            label = data.level?.label ?: "-"
        )

    /**
     * Unlike the region form, the coordinates overload keeps every forecast day and does no check
     * against a reference date; its lastUpdate comes from the first day's stamp and is empty text
     * when there are no days.
     */
    companion object {
        /** The repository's call form for a region's data (with the day it is read against). */
        fun mapDetails(dataModel: Pair<PollenDataEntity, LocalDate?>) = PollenDetailsEntityMapper().map(dataModel)

        /**
         * The repository's call form for the daily forecast at coordinates: one day per forecast
         * entry, its types by descending level; the daily service names no region.
         */
        fun mapDetails(dataModel: PollenDailyEntity) = PollenDetailsData(
            pollenData = dataModel.forecast.orEmpty().map { day ->
                PollenDetailsDayData(
                    date = DateHelper.parseDateTime(day.timestamp.dateTime),
                    pollen = day.types.orEmpty().map {
                        // Here the level is the rank of the level word from levelToValue, while
                        // the label shows the raw word; this response has no off-season flag to
                        // force 0.
                        PollenTypeDetailsData(
                            name = it.type ?: "-",
                            type = it.type ?: "-",
                            level = levelToValue(it.level),
                            label = it.level ?: "-",
                        )
                    }.sortedByDescending { it.level },
                )
            },
            regionName = null,
            regionUrlized = null,
            lastUpdate = dataModel.forecast?.firstOrNull()
                ?.let { DateHelper.formatDayMonthYear(DateHelper.parseDateTime(it.timestamp.dateTime)) }.orEmpty(),
        )
    }
}
