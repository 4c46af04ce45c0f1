/*
 * Holds the display values for one hourly forecast row: preformatted strings, nested display
 * models for icon, temperature, wind and precipitation, and optional numeric readings that stay
 * null when absent.
 */
package es.zenritec.weather.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import java.time.ZonedDateTime

data class HourDisplayModel(
    val time: ZonedDateTime,
    val hour: String,
    val icon: IconDisplayModel?,
    val temperature: TemperatureDisplayModel,
    val wind: WindDisplayModel,
    val precipitation: PrecipitationDisplayModel,
    val gust: String?,
    val uv: Int?,
    val pressure: Int?,
    val cloudiness: Int?,
    val humidity: Int?,
    val severity: Int?,
    var isSelected: Boolean = false,
)
