package es.zenritec.weather.presentation.model

/**
 * copy() keeps the same ArrayList, so changes show in both instances.
 */
data class DayDetailsComponentDisplayModel(
    val heights: List<Int?>,
    val dayDisplayModel: ArrayList<DayDisplayModel>
)
