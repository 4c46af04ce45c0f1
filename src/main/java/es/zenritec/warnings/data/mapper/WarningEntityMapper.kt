package es.zenritec.warnings.data.mapper

import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.core.presentation.extensions.isValidRegion
import es.zenritec.warnings.data.model.WarningInfoEntity
import es.zenritec.warnings.domain.model.Warning
import es.zenritec.warnings.domain.model.WarningArea
import es.zenritec.warnings.domain.model.WarningInfo
import es.zenritec.warnings.domain.model.WarningSchedule
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.text.Collator
import java.util.Locale

class WarningEntityMapper : BasePoiEntityMapper<WarningInfoEntity, WarningInfo>() {

    override fun toDomain(dataModel: WarningInfoEntity): WarningInfo {
        // A null regionList becomes an empty list; areaList is mapped directly with no null
        // fallback.
        val regionList = dataModel.regionList?.map { it.toRegion() } ?: emptyList()
        val areaList = dataModel.areaList.map { areaEntity ->
            val warningList = areaEntity.warningList.map { warningEntity ->
                Warning(
                    id = warningEntity.id,
                    type = warningEntity.type,
                    area = warningEntity.area,
                    severity = warningEntity.severity,
                    details = warningEntity.details,
                    probability = warningEntity.probability,
                    icon = MetaDataEntityMapper.toIcon(warningEntity.icon),
                    startAt = MetaDataEntityMapper.toDateTime(warningEntity.startAt),
                    endsAt = MetaDataEntityMapper.toDateTime(warningEntity.endsAt)
                )
            }
            WarningArea(area = areaEntity.area.area, warningList = warningList)
        }
        return WarningInfo(regionList = regionList, areaList = areaList)
    }

    fun getWarningSchedule(
        warningInfoList: List<WarningInfo>,
        filterAidType: String? = null,
        code: String? = null
    ): WarningSchedule {
        // With no filterAidType the list passes unchanged; otherwise an entry stays only if its
        // first region with that id passes isValidRegion, so entries with no such region are
        // dropped.
        val finalList = if (filterAidType != null) {
            warningInfoList.filter { warningInfo ->
                val region = warningInfo.regionList.find { region -> region.id == filterAidType }
                region?.isValidRegion() == true
            }
        } else warningInfoList

        // Each window runs from midnight to 23:59:59 in the system default zone. If now is 10:30
        // on the 5th, today covers the 5th, tomorrow the 6th and twoDaysLater the 7th.
        val start = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val end = ZonedDateTime.now().plusDays(1).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)
        val today = filterByDay(finalList, start, end, code)

        val start2 = ZonedDateTime.now().plusDays(1).truncatedTo(ChronoUnit.DAYS)
        val end2 = ZonedDateTime.now().plusDays(2).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)
        val tomorrow = filterByDay(finalList, start2, end2, code)

        val start3 = ZonedDateTime.now().plusDays(2).truncatedTo(ChronoUnit.DAYS)
        val end3 = ZonedDateTime.now().plusDays(3).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)
        val twoDaysLater = filterByDay(finalList, start3, end3, code)

        return WarningSchedule(today = today, tomorrow = tomorrow, twoDaysLater = twoDaysLater)
    }

    fun filterByDay(
        warningInfoList: List<WarningInfo>,
        day: ZonedDateTime,
        endDay: ZonedDateTime,
        code: String?
    ): MutableList<WarningInfo> {
        // A Spanish collator orders area names by language rules rather than raw character codes.
        val comparator = Collator.getInstance(Locale("es", "ES"))
        val todayList = mutableListOf<WarningInfo>()
        warningInfoList.forEach { warningInfo ->
            val areaList = mutableListOf<WarningArea>()
            // All bounds are inclusive. A warning from 22:00 the day before to 02:00 is kept
            // because its end falls inside, and one running from the day before to the day after
            // is kept by the spanning test.
            warningInfo.areaList.forEach { warningArea ->
                // Keep warnings that start or end within the day, or span the whole day
                val warningList = warningArea.warningList
                    .filterNot { warning ->
                        (!(warning.startAt >= day && warning.startAt <= endDay) &&
                                !(warning.endsAt >= day && warning.endsAt <= endDay) &&
                                !(warning.endsAt > endDay && warning.startAt < day))
                    }.sortedWith(
                        compareBy<Warning> { warning ->
                            warning.startAt
                        }.thenBy {
                            it.endsAt
                        }.thenByDescending {
                            // Warnings with equal start and end are ordered by descending natural
                            // order of severity.
                            it.severity
                        }
                    )
                // An area is added even when none of its warnings fall in the window, so an entry
                // is dropped only if it had no areas at all.
                areaList.add(WarningArea(area = warningArea.area, warningList = warningList))
            }
            if (areaList.isNotEmpty()) {
                val sortedAreaList = areaList.sortedWith { area1, area2 ->
                    comparator.compare(area1.area, area2.area)
                }
                todayList.add(WarningInfo(regionList = warningInfo.regionList, areaList = sortedAreaList))
            }
        }

        // The entry whose first region matches the given code is moved to the top
        val code2 = todayList.filter { it.regionList.firstOrNull()?.id == code }
        // When code is null, entries with an empty regionList also match, since their first id
        // evaluates to null.
        todayList.removeAll { it.regionList.firstOrNull()?.id == code }
        val comparator2 = Collator.getInstance(Locale("es", "ES"))
        // The remaining entries are ordered by their first region's name, and a missing name
        // compares as an empty string.
        val sortedTodayList = todayList
            .sortedWith { warningInfo1, warningInfo2 ->
                comparator2.compare(warningInfo1.regionList.firstOrNull()?.name ?: "", warningInfo2.regionList.firstOrNull()?.name ?: "")
            }.toMutableList()

        // Matching entries go to the front in their original order, without the name sort.
        sortedTodayList.addAll(0, code2)

        return sortedTodayList
    }
}
