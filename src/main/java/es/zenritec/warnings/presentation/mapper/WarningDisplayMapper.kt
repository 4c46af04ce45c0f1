package es.zenritec.warnings.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.ScheduleDay
import es.zenritec.core.domain.model.WarningInfo
import es.zenritec.core.domain.model.WarningSchedule
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import java.time.ZonedDateTime

/**
 * Returns an ordered map of day to display models; see toScheduleMap for which days are always
 * present.
 */
class WarningDisplayMapper : BaseDisplayMapper<WarningSchedule, Map<ScheduleDay, List<WarningDisplayModel>>>() {
    override fun map(domainModel: WarningSchedule) = domainModel.toScheduleMap()
    private fun WarningSchedule.toScheduleMap(): Map<ScheduleDay, List<WarningDisplayModel>> {
        val todayMap = today.mapWarningInfos()
        val tomorrowMap = tomorrow.mapWarningInfos()
        // Today and Tomorrow are always present, even with empty lists, and the linked map keeps
        // the Today, Tomorrow, PastTomorrow order when iterated.
        return linkedMapOf(ScheduleDay.Today to todayMap, ScheduleDay.Tomorrow to tomorrowMap).apply {
            with(pastTomorrow.mapWarningInfos()) {
                // PastTomorrow is added only when it has at least one warning.
                if (this.isNotEmpty()) this@apply[ScheduleDay.PastTomorrow] = this
            }
        }
    }

    /**
     * A missing start or end time shows the mapping moment. With no region, regionId is empty and
     * the warning's area stands in for the region name.
     */
    private fun ArrayList<WarningInfo>.mapWarningInfos(): ArrayList<WarningDisplayModel> = arrayListOf<WarningDisplayModel>().apply {
        // Only the first region of each info is used, and the warnings of all its areas are
        // flattened, so one info with 2 areas of 3 warnings each gives 6 models.
        this@mapWarningInfos.map { Pair(it.regionList.firstOrNull(), it.areaList.map { area -> area.warning }.flatten()) }.forEach { (region, warnings) ->
            warnings.map { warning ->
                this@apply.add(
                    WarningDisplayModel(
                        id = warning.id,
                        type = warning.type,
                        typeId = warning.typeId,
                        name = warning.name,
                        area = warning.area,
                        icon = IconDisplayModel(type = warning.icon.type, size = warning.icon.size, url = warning.icon.url, altText = warning.icon.altText),
                        severity = warning.severity,
                        regionId = region?.id ?: "",
                        recommendation = warning.recommendation,
                        details = warning.details,
                        startAt = DateHelper.formatDayMonthTime(warning.startAt ?: ZonedDateTime.now()),
                        endsAt = DateHelper.formatDayMonthTime(warning.endsAt ?: ZonedDateTime.now()),
                        probability = warning.probability,
                        source = warning.source,
                        regionName = region?.name ?: warning.area,
                        regionUrlized = region?.url
                    )
                )
            }
        }
    }
}
