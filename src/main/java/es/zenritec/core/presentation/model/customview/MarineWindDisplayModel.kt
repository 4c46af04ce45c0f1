package es.zenritec.core.presentation.model.customview

/**
 * Only direction is nullable. Height, period and unit are always present.
 */
data class MarineWindDisplayModel(
    val direction: WindDirection?,
    val height: String,
    val period: String,
    val unit: String,
)
