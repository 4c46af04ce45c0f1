/*
 * Holds a list of tabs, the starting position and an optional callback that takes a String.
 */
package es.zenritec.coretemp.presentation.model.customview

data class TabInfoDisplayModel(
    val tabs: List<AnimatedTabItemDisplayModel>,
    val initPos: Int,
    val action: ((String) -> Unit)?
)
