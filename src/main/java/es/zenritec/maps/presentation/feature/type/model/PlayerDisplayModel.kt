package es.zenritec.maps.presentation.feature.type.model

/**
 * totalSteps is stored separately rather than derived from steps.size.
 */
data class PlayerDisplayModel(
    val totalSteps: Int,
    val startString: Pair<Boolean, String>,
    val endString: Pair<Boolean, String>,
    val steps: ArrayList<Long>
) {
}
