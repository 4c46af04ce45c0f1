/*
 * Carries what one day entry shows: formatted date text beside the zoned time, the icon,
 * temperature, wind and precipitation models, and optional readings that stay null when absent.
 */
package es.zenritec.weather.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import java.time.ZonedDateTime

/**
 * isSelected is the only var, so selection can change on an existing instance; as a data class
 * property it also takes part in equals and hashCode.
 */
data class DayDisplayModel(
    val date: String,
    val time: ZonedDateTime,
    val icon: IconDisplayModel?,
    val temperature: TemperatureDisplayModel,
    val wind: WindDisplayModel,
    val precipitation: PrecipitationDisplayModel,
    val uv: Int?,
    val cloudiness: Int?,
    val pressure: Int?,
    val sunrise: String?,
    val sunset: String?,
    val moon: String?,
    val moonIcon: String?,
    val waveLevel: String?,
    val waterTemperature: Int?,
    val severity: Int?,
    val relativeHumidity: Int? = null,
    val sponsorType: Int? = null,
    val comfortScore: Int? = null,
    var isSelected: Boolean = false
)
