package es.zenritec.compare.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.PrecipitationDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel
import java.time.ZonedDateTime

/**
 * date is the finished label, either the short weekday and day or a time. time keeps the full
 * zoned value.
 */
data class DayOrHourDisplayModel(
    val date : String,
    val time : ZonedDateTime,
    val icon : IconDisplayModel?,
    val temperature: TemperatureDisplayModel,
    val wind: WindDisplayModel,
    val precipitation: PrecipitationDisplayModel
)
