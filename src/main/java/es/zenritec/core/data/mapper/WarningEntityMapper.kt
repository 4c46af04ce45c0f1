/*
 * Turns warning entities and alert responses into domain warnings, and groups warning infos into a
 * three-day schedule. toWarningInfo, which map also uses, builds WarningInfo from a pair whose
 * second element lists warning ids already viewed; that list sets each Warning's showed flag.
 * toWarnings and toWarning do the same for alerts and derive type, severity, icon URL and times.
 * buildWarningSchedule can filter by region, then calls filterByDay for today, tomorrow and the
 * day after. filterByDay keeps the warnings that overlap each window, sorts them, and moves the
 * priority region's entry to the front.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.Alert
import es.zenritec.core.data.model.AlertsResponse
import es.zenritec.core.data.model.TimeInfo
import es.zenritec.core.data.model.WarningInfoEntity
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Warning
import es.zenritec.core.domain.model.WarningArea
import es.zenritec.core.domain.model.WarningInfo
import es.zenritec.core.domain.model.WarningSchedule
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class WarningEntityMapper @Inject constructor() :
    BasePoiEntityMapper<Pair<WarningInfoEntity, List<String>>, WarningInfo>() {

    /**
     * Rebuilds each WarningInfo with only the warnings that overlap the window, then orders the
     * infos by severity with the priority match first.
     */
    private fun List<WarningInfo>.filterByDay(
        startDate: ZonedDateTime,
        endDate: ZonedDateTime,
        priorityId: String?
    ): List<WarningInfo> {
        val warningsList: MutableList<WarningInfo> = mutableListOf()
        // This list is reused for every info and cleared on each pass, so the toList copy below is
        // what keeps earlier results from being emptied.
        val warningAreaList = mutableListOf<WarningArea>()
        forEach { warningInfo ->
            warningAreaList.clear()
            warningInfo.areaList.forEach { warningArea ->
                val options = warningArea.warning.filter {
                    // Warnings missing either time are dropped, so the non-null assertions in the
                    // next filter cannot throw.
                    !(it.startAt == null || it.endsAt == null)
                }.filter {
                    // A warning is kept if its start or its end falls inside the window, or if it
                    // spans the whole window. For example, a warning from 20:00 the day before to
                    // 02:00 the day after is kept for today's window by the last clause.
                    !(
                        (it.startAt!! < startDate || it.startAt > endDate) &&
                            (it.endsAt!! < startDate || it.endsAt > endDate) &&
                            (it.endsAt <= endDate || it.startAt >= startDate)
                        )
                }.sortedWith(compareBy<Warning> { it.startAt }
                    .thenBy { it.endsAt }
                    .thenByDescending { it.severity }
                )
                // An area is added even when no warning survives, so the check below only skips
                // infos that have no areas at all.
                warningAreaList.add(
                    WarningArea(
                        area = warningArea.area,
                        warning = options
                    )
                )
            }
            if (warningAreaList.isNotEmpty()) {
                warningsList.add(
                    WarningInfo(
                        warningInfo.regionList,
                        warningAreaList.toList().sortedByDescending { it.warning.firstOrNull()?.severity }
                    )
                )
            }
        }
        // The match uses only the first region's id. With a null priorityId, an info with no
        // regions or a null first id also matches.
        val priorityWarning = warningsList.firstOrNull { it.regionList.firstOrNull()?.id == priorityId }
        // Only the first entry matching priorityId is taken out here, and it is put back at
        // index 0.
        priorityWarning?.let { warningsList.remove(it) }

        // After the area sort, this key is the severity of the first area's earliest warning;
        // infos without any warning sort last.
        val sortedWarnings = warningsList.sortedByDescending {
            val listWarning = it.areaList.flatMap { area -> area.warning }
            return@sortedByDescending listWarning.firstOrNull()?.severity
        }.toMutableList()
        priorityWarning?.let { item ->
            sortedWarnings.add(0, item)
        }
        return sortedWarnings
    }

    fun buildWarningSchedule(
        warningInfoList: List<WarningInfo>,
        regionId: String? = null,
        priorityId: String? = null,
        now: ZonedDateTime = ZonedDateTime.now()
    ): WarningSchedule {
        // A null regionId keeps every info; otherwise an info stays if any of its regions has that
        // id.
        val filteredWarnings = regionId?.let {
            warningInfoList.filter { it.regionList.any { region -> region.id == regionId } }
        } ?: warningInfoList

        // Today
        val todayStartDate = now.truncatedTo(ChronoUnit.DAYS)
        // Each window runs from midnight to one second before the next midnight in now's zone. For
        // example, with now at 14:30, today covers 00:00:00 to 23:59:59 of that same date.
        val todayEndDate = now.plusDays(1).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)
        // Tomorrow
        val tomorrowStartDate = now.plusDays(1).truncatedTo(ChronoUnit.DAYS)
        val tomorrowEndDate = now.plusDays(2).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)
        // Day after Tomorrow
        val afterTomorrowStartDate = now.plusDays(2).truncatedTo(ChronoUnit.DAYS)
        val afterTomorrowEndDate = now.plusDays(3).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)

        // Each day calls filterByDay on the same filtered input and wraps the result in a new
        // ArrayList.
        return WarningSchedule(
            today = ArrayList(filteredWarnings.filterByDay(todayStartDate, todayEndDate, priorityId)),
            tomorrow = ArrayList(filteredWarnings.filterByDay(tomorrowStartDate, tomorrowEndDate, priorityId)),
            pastTomorrow = ArrayList(filteredWarnings.filterByDay(
                afterTomorrowStartDate,
                afterTomorrowEndDate,
                priorityId
            ))
        )
    }

    /**
     * The offset is the local time minus the UTC time. For example, local 14:00 and utc 12:00 give
     * 7200 seconds, which is +02:00. Without utc the system default zone is used, and
     * ofTotalSeconds throws for a difference beyond 18 hours.
     */
    private fun TimeInfo.parseTimeInfo(): ZonedDateTime {
        val localTime = LocalDateTime.parse(local, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

        return if (utc == null) {
            localTime.atZone(ZoneId.systemDefault())
        } else {
            val offsetInSeconds = Duration.between(
                LocalDateTime.parse(utc, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                localTime
            ).seconds.toInt()

            val offset = ZoneOffset.ofTotalSeconds(offsetInSeconds)
            localTime.atOffset(offset).toZonedDateTime()
        }
    }


    /**
     * A null regionList becomes empty. Each warning's source is fixed to "AEMET", and showed is
     * true when its id appears in the pair's second list.
     */
    fun toWarningInfo(dataModel: Pair<WarningInfoEntity, List<String>>): WarningInfo {
        val warningInfo = dataModel.first
        return WarningInfo(
            regionList = warningInfo.regionList?.map { toRegion(it) } ?: emptyList(),
            areaList = warningInfo.areaList.map { warningAreaEntity ->
                WarningArea(
                    area = warningAreaEntity.area.name,
                    warning = warningAreaEntity.warningList.map { warningEntity ->
                        Warning(
                            id = warningEntity.id,
                            typeId = warningEntity.typeId,
                            type = warningEntity.type,
                            area = warningEntity.area,
                            severity = warningEntity.severity,
                            details = warningEntity.details,
                            icon = MetaDataEntityMapper.toIconData(warningEntity.icon),
                            startAt = MetaDataEntityMapper.toZonedDateTime(warningEntity.startAt),
                            endsAt = MetaDataEntityMapper.toZonedDateTime(warningEntity.endsAt),
                            showed = dataModel.second.contains(warningEntity.id),
                            source = "AEMET",
                            probability = warningEntity.probability
                        )
                    }
                )
            }
        )
    }

    /**
     * Severity takes the treatment value when it is positive, and otherwise maps the priority
     * word. For example, no treatment and priority "medium" give 2, and an unknown priority gives
     * 0. The condition "thunderstorm" gives typeId "warning_type_thunder" and an icon URL ending
     * in thunder.png.
     */
    fun toWarning(alert: Alert, viewed: List<String>): Warning {
        val type = toWarningType(alert.condition.orEmpty())
        return Warning(
            id = alert.id.orEmpty(),
            name = alert.name.orEmpty(),
            typeId = "warning_type_$type",
            area = alert.areaDesc.orEmpty(),
            severity = alert.treatment?.value?.takeIf { it > 0 } ?: when (alert.priority.orEmpty()) {
                "extreme", "high" -> 3
                "severe", "medium" -> 2
                "moderate", "low" -> 1
                else -> 0
            },
            details = alert.message.orEmpty(),
            recommendation = alert.recommendedAction,
            probability = null,
            icon = IconData(
                type = "image",
                url = "https://statics.weatherportal.example/images/warnings/${type}.png",
                altText = alert.name
            ),
            startAt = alert.issuedTime?.parseTimeInfo(),
            endsAt = alert.expirationTime?.parseTimeInfo(),
            showed = viewed.contains(alert.id),
            source = alert.source?.text.orEmpty(),
        )
    }

    /**
     * Any condition not listed, including an empty one, maps to "generic".
     */
    private fun toWarningType(condition: String): String {
        return when(condition) {
            "rain" -> "rain"
            "thunderstorm" -> "thunder"
            "low-temperature" -> "extreme_low_temperature"
            "high-temperature" -> "extreme_high_temperature"
            "coastalevent" -> "coastal"
            "avalanches" -> "avalange"
            "forest-fire" -> "forestfire"
            "fog" -> "fog"
            "snow-ice" -> "snow"
            "wind" -> "wind"
            else -> "generic"
        }
    }

    /**
     * A null alerts list gives an empty result rather than null.
     */
    fun toWarnings(response: AlertsResponse, showed: List<String>): List<Warning> {
        return response.alerts?.map { toWarning(it, showed) }.orEmpty()
    }

    override fun map(dataModel: Pair<WarningInfoEntity, List<String>>): WarningInfo {
        return toWarningInfo(dataModel)
    }
}
