/*
 * Turns one day's domain record into a comparison row. The date becomes a short weekday-and-day
 * label, and the icon is chosen from the metadata's IconData entries. Temperature, wind and
 * precipitation go through their toXxxDisplayModel helpers, and the row is always wrapped in
 * DayOrHourType.Data.
 */
package es.zenritec.compare.presentation.mapper

import es.zenritec.compare.presentation.model.DayOrHourDisplayModel
import es.zenritec.compare.presentation.model.DayOrHourType
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.IconData
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.core.presentation.model.customview.IconDisplayModel
import javax.inject.Inject

class DayCompareDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<DayInfo, DayOrHourType>() {
    override fun map(domainModel: DayInfo): DayOrHourType {
        val metadata = domainModel.metadata
        val time = metadata.dateTime
        val dateFormatted = DateHelper.formatShortWeekdayDay(time)
        // The safe call means a missing icon list reaches fromSmallOrMedium as null instead of
        // failing here; entries that are not IconData are dropped first.
        val icon = IconDisplayModel.fromSmallOrMedium(metadata.iconList?.filterIsInstance<IconData>())
        val temperature = domainModel.temperature.toTemperatureDisplayModel()
        val wind = domainModel.wind.toWindDisplayModel()
        val precipitation = domainModel.precipitation.toPrecipitationDisplayModel()
        return DayOrHourType.Data(DayOrHourDisplayModel(dateFormatted, time, icon, temperature, wind, precipitation))
    }
}
