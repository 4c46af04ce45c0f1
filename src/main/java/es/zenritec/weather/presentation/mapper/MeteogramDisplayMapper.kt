/*
 * Maps one Hour to a single-element list that holds its meteogram column. The time text and
 * midnight flag come from DateHelper, and the icon is chosen with Lottie preferred. Temperature,
 * wind and precipitation use the shared WeatherBaseDisplayMapper conversions.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.IconData
import es.zenritec.coretemp.presentation.mapper.WeatherBaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel
import javax.inject.Inject

/**
 * Each Hour gives one meteogram column. The date pair holds the day's name and its day of the
 * month; the hour at midnight starts a new day.
 */
class MeteogramDisplayMapper @Inject constructor() : WeatherBaseDisplayMapper<Hour, List<MeteogramDetailsDisplayModel>>() {

    override fun map(domainModel: Hour): List<MeteogramDetailsDisplayModel> {
        val time = domainModel.metadata.dateTime
        // The pair is destructured into the formatted hour text and the midnight flag, which is
        // passed on as isNewDay.
        val (hour, isMidnight) = DateHelper.formatTimeAndMidnightFlag(time)
        val temperature = WeatherBaseDisplayMapper.toTemperatureDisplayModel(domainModel.temperature)
        // The list always has one element. The temperature joins the actual value and the units
        // with no separator.
        return listOf(
            MeteogramDetailsDisplayModel(
                date = Pair(DateHelper.capitalizedWeekday(time), time.dayOfMonth),
                hour = hour,
                temperature = "${temperature.actual}${temperature.units}",
                iconInfo = IconDisplayModel.fromListPreferringLottie(domainModel.metadata.iconList?.filterIsInstance<IconData>()),
                wind = WeatherBaseDisplayMapper.toWindDisplayModel(domainModel.wind),
                precipitation = WeatherBaseDisplayMapper.toPrecipitationDisplayModel(domainModel.precipitation),
                isNewDay = isMidnight
            )
        )
    }
}
