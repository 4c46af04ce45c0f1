/*
 * Turns one hour's domain record into a comparison row, in the same way as the day mapper apart
 * from the label. Time formatting returns a pair of text and flag, and the flag decides whether
 * the row shows that text or a weekday-and-day label.
 */
package es.zenritec.compare.presentation.mapper

import es.zenritec.compare.presentation.model.DayOrHourDisplayModel
import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.Hour
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.core.presentation.model.customview.IconDisplayModel
import javax.inject.Inject

class HourCompareDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Hour, DayOrHourType>() {
    override fun map(domainModel: Hour): DayOrHourType {
        val metadata = domainModel.metadata
        val time = metadata.dateTime
        val hourInfo = DateHelper.formatTimeAndMidnightFlag(time)
        // When the pair's second element is true, the time text in first is set aside and the full
        // short date is shown instead; otherwise the time text is the label.
        val dateFormatted = if (hourInfo.second) {
            DateHelper.formatShortWeekdayDay(time)
        } else {
            hourInfo.first
        }
        val icon = IconDisplayModel.fromSmallOrMedium(metadata.iconList?.filterIsInstance<IconData>())
        val temperature = domainModel.temperature.toTemperatureDisplayModel()
        val wind = domainModel.wind.toWindDisplayModel()
        val precipitation = domainModel.precipitation.toPrecipitationDisplayModel()
        return DayOrHourType.Data(DayOrHourDisplayModel(dateFormatted, time, icon, temperature, wind, precipitation))
    }
}
