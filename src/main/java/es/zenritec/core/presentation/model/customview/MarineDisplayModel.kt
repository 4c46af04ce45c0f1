package es.zenritec.core.presentation.model.customview

/**
 * title is a var, so reassigning it changes this instance's equals and hashCode.
 */
data class MarineDisplayModel(
    var title: String,
    val date: String,
    val totals: MarineWindDisplayModel,
    val groundSwell: MarineWindDisplayModel,
    val windWaves: MarineWindDisplayModel,
    val wind: WindDisplayModel,
    val gust: String,
    val temperature: String,
    val isHeader: Boolean
)
