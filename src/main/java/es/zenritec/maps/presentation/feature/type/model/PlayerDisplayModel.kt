package es.zenritec.maps.presentation.feature.type.model

/**
 * Steps may contain null entries, and totalSteps is stored separately rather than derived from
 * steps.size.
 */
data class PlayerDisplayModel(
    val totalSteps: Int,
    val startString: Pair<String, String>,
    val endString: Pair<String, String>,
    val steps: ArrayList<SnapMapModel?>
) {
}
