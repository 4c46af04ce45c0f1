package es.zenritec.weather.presentation.model

/**
 * copy() keeps the same ArrayList, so changes show in both instances.
 */
data class HourDetailsComponentDisplayModel(
    val heights: List<Int?>,
    val hourDisplayModel: ArrayList<HourDetailsDisplayModel>
)
