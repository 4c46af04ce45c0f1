package es.zenritec.tide.presentation.model

import java.util.ArrayList

/**
 * Both lists are untyped, so callers must agree on element types.
 */
data class TideDetailsAllInfoDisplayModel(
    val pointData: ArrayList<*>,
    val lineData: ArrayList<*>
)
