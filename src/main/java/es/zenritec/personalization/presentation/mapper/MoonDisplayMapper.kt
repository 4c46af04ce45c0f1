/*
 * Builds the moon display model from a list of MoonData. The last entry supplies the phase text,
 * percent and icon, and the first entry with percent 100 gives the full-moon date used to count
 * the days left.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.MoonData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.MoonStatus
import es.zenritec.personalization.presentation.model.MoonDisplayModel
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class MoonDisplayMapper @Inject constructor(): BaseDisplayMapper<List<MoonData>, MoonDisplayModel>() {

    override fun map(domainModel: List<MoonData>): MoonDisplayModel =
        with(domainModel) {

            val fullMoonDate = this.firstOrNull { it.percent == 100 }?.date
            // last() throws NoSuchElementException on an empty list, so callers must pass at least
            // one entry.
            val moonData = this.last()
            val moonText = moonData.phaseDescription
            val moonPercent = moonData.percent
            val moonStatus = moonData.icon

            val daysToFullMoon = fullMoonDate?.let {fullDate ->
                val startDate = moonData.date.truncatedTo(ChronoUnit.DAYS)
                val finishDate = fullDate.truncatedTo(ChronoUnit.DAYS)
                ChronoUnit.DAYS.between(startDate, finishDate).toInt()
            }
            MoonDisplayModel(
                text = moonText,
                icon = moonStatus?.let {
                    MoonStatus.fromIcon(it)
                },
                percent = "${moonPercent ?: '-'}%",
                fullMoonDays = daysToFullMoon,
                isValid = moonPercent.isNotNull() && moonText.isNotNull() && moonStatus.isNotNull()
            )
        }
}
