/*
 * Turns a domain month record into display text: a capitalised month name and three labelled
 * values for maximum temperature, minimum temperature and precipitation days, with a dash for any
 * missing value.
 */
package es.zenritec.historic.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.historic.domain.model.ObrivoData
import es.zenritec.historic.presentation.model.ObrivoMonthDisplayModel
import java.time.format.TextStyle
import javax.inject.Inject

class ObrivoDataDisplayMapper @Inject constructor() : BaseDisplayMapper<ObrivoData, ObrivoMonthDisplayModel>() {

    /**
     * Delegates to the companion function, so callers without a mapper instance get the same
     * result.
     */
    override fun map(input: ObrivoData): ObrivoMonthDisplayModel =
        toDisplayModel(input)

    companion object {
        // Temperatures are read from temperatureData through with; a maximum of 25 gives "25º",
        // while a null maximum gives "-º".
        fun toDisplayModel(domainModel: ObrivoData): ObrivoMonthDisplayModel =
            with(domainModel.temperatureData) {
                // Icon order is fixed as maximum, minimum, then precipitation days; the
                // precipitation title has no degree sign, so null gives just "-".
                ObrivoMonthDisplayModel(
                    month = domainModel.month.getDisplayName(TextStyle.FULL, DateHelper.locale)
                        .replaceFirstChar {
                            // Only a lowercase first letter is titlecased in the display locale,
                            // so a name such as "marzo" becomes "Marzo" and an already capitalised
                            // name is kept as it is.
                            if (it.isLowerCase()) it.titlecase(DateHelper.locale) else it.toString()
                        },
                    icons = listOf(
                        IconTextDetailsDisplayModel(
                            title = "${maxTemperature ?: "-"}º",
                            type = WeatherItemType.TemperatureMax
                        ),
                        IconTextDetailsDisplayModel(
                            title = "${minTemperature ?: "-"}º",
                            type = WeatherItemType.TemperatureMin
                        ),
                        IconTextDetailsDisplayModel(
                            title = domainModel.daysOfPrecip?.toString() ?: "-" ,
                            type = WeatherItemType.Rain
                        ),
                    )
                )
            }
    }
}
