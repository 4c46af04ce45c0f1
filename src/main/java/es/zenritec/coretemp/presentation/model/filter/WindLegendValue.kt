package es.zenritec.coretemp.presentation.model.filter

/**
 * One wind legend range: its shown start [text] in the user's unit, the unit label and the raw end
 * of the range in km/h ([number], null for the open first and last ranges).
 */
data class WindLegendValue(
    val number: Int?,
    val text: String,
    val unit: String,
)
