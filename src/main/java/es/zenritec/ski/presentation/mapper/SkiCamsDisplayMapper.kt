/*
 * Converts a ski camera domain model into its display model. The capture time is shown on its own
 * for images taken today, or after the date for older ones, and a "last update" label is attached
 * only in the first case.
 */
package es.zenritec.ski.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.ski.R
import es.zenritec.ski.domain.model.SkiCam
import es.zenritec.ski.presentation.model.SkiCamDisplayModel
import java.time.ZonedDateTime
import javax.inject.Inject

class SkiCamsDisplayMapper @Inject constructor() : BaseDisplayMapper<SkiCam, SkiCamDisplayModel>() {
    override fun map(domainModel: SkiCam): SkiCamDisplayModel = with(DateHelper) {
        val noToday = formatDayMonthYear(domainModel.date)
        val date = formatHourMinute(domainModel.date)
        // The check compares formatted day-month-year strings, not instants, using the device's
        // current time. An image from 09:30 today yields "09:30" plus the label, while one from
        // yesterday yields "<yesterday's date> 09:30" and a null dayName.
        val todayText = formatDayMonthYear(ZonedDateTime.now())
        // The day is only prefixed when the image was not taken today
        SkiCamDisplayModel(
            name = domainModel.name,
            region = domainModel.region,
            image = domainModel.imageUrl,
            date = if (noToday != todayText) "$noToday $date" else date,
            dayName = if (noToday == todayText)
                R.string.weather_last_update_text
            else null
        )
    }
}
