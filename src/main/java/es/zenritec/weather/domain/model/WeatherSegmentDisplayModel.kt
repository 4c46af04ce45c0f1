/*
 * Carries what one forecast segment view needs: its day period, an optional icon, temperature,
 * wind and precipitation display models, and the segment's zoned date and time.
 */
package es.zenritec.weather.domain.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import java.time.ZonedDateTime

data class WeatherSegmentDisplayModel(
    val dayPeriodType: DayPeriodType,
    val icon: IconDisplayModel?,
    val temperature: TemperatureDisplayModel,
    val wind: WindDisplayModel,
    val precipitation: PrecipitationDisplayModel,
    val date: ZonedDateTime
)
