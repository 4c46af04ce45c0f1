/*
 * Provides shared builders that turn precipitation, wind and warning data into items for weather
 * detail screens. Precipitation and wind models become WeatherDetailItemDisplayModel entries. A
 * warning list is reduced to at most one CtaHomeData alert, whose uri encodes province, tis, time
 * and the highest severity. The builders live in the companion, so they need no mapper instance,
 * while subclasses inherit the display-mapper base.
 */
package es.zenritec.weather.presentation.mapper

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationType
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.weather.presentation.helper.CTA_ACCESS_WARNINGS_KEY
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel

import java.time.ZonedDateTime

abstract class BaseWeatherItemDetailDisplayMapper<DomainModel, DisplayModel : Any> : BaseDisplayMapper<DomainModel, DisplayModel>() {
    companion object {
        /**
         * Maps each precipitation type one to one onto a WeatherItemType that carries the day
         * flag.
         */
        fun createPrecipitationDetail(model: PrecipitationDisplayModel, isDay: Boolean): WeatherDetailItemDisplayModel {
            val type = when (model.type) {
                PrecipitationType.NONE -> WeatherItemType.NoPrecipitation(isDay)
                PrecipitationType.RAIN -> WeatherItemType.RainPrecipitation(isDay)
                PrecipitationType.MIXED -> WeatherItemType.MixedPrecipitation(isDay)
                PrecipitationType.SNOW -> WeatherItemType.SnowPrecipitation(isDay)
            }
            // Day items use model.prob as their description, night items use model.text.
            val description = if (isDay) model.prob else model.text
            return WeatherDetailItemDisplayModel(type, description)
        }

        fun createWindDetail(model: WindDisplayModel): WeatherDetailItemDisplayModel {
            return WeatherDetailItemDisplayModel(
                WeatherItemType.WindArrow(model.direction),
                "${model.title} ${model.units}"
            )
        }

        /**
         * Returns null for a null or empty list, and for lists whose highest severity is 1 or
         * lower; otherwise it returns one alert for the whole list.
         */
        fun buildWarningAlert(warnings: ArrayList<Warning>?, time: ZonedDateTime, province: String, tis: String): CtaHomeData? {
            if (warnings.isNullOrEmpty()) return null

            // maxBy cannot throw here because the list was already checked as non-empty.
            val maxSeverity = warnings.maxBy { it.severity }.severity
            val timeString = DateHelper.formatIsoOffset(time)

            return if (maxSeverity > 1){
                // A lone warning is taken as it is; otherwise the type is set only when all
                // top-severity warnings share one type: [3 rain, 3 rain, 2 wind] gives rain, while
                // [3 rain, 3 wind] gives a null type.
                val currentWarning = if (warnings.count() == 1){
                    warnings.single()
                } else {
                    warnings.filter { it.severity == maxSeverity }.distinctBy { it.type }.let { warningsById ->
                        if (warningsById.count() == 1)
                            warnings.firstOrNull{it.severity == maxSeverity}
                        else null
                    }
                }

                CtaHomeData(
                    id = CTA_ACCESS_WARNINGS_KEY,
                    uri = "newwarnings/coordinates/$province/$tis/date/$timeString/severity/$maxSeverity",
                    severity = maxSeverity,
                    type = currentWarning?.type
                )
            } else null
        }
    }
}
