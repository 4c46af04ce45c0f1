package es.zenritec.compare.presentation.model

import es.zenritec.core.presentation.model.customview.IconDisplayModel
import es.zenritec.core.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.core.presentation.model.customview.WindDisplayModel
import es.zenritec.core.presentation.model.display.common.TemperatureDisplayModel
import java.time.ZonedDateTime

/**
 * date is the finished label, either the short weekday and day or a time. time keeps the full
 * zoned value.
 */
data class DayOrHourDisplayModel(
    val date : String,
    val time : ZonedDateTime,
    @JvmField val icon : IconDisplayModel?,
    @JvmField val temperature: TemperatureDisplayModel,
    @JvmField val wind: WindDisplayModel,
    @JvmField val precipitation: PrecipitationDisplayModel
) {
    /**
     * The weather summary the comparison rows show under the first place's column; the mappers of
     * this version have none to give, so it stays null (the text is left empty).
     */
    @JvmField val summary: String? = null
}
