/*
 * Tabs of any element type, a starting index and an optional Int callback.
 */
package es.zenritec.core.presentation.model.customview

data class TabInfoDisplayModel(
    val tabs: List<*>,
    val initPos: Int,
    val action: ((Int) -> Unit)?
)
