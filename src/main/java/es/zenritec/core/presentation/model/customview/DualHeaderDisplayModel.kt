/*
 * Configures a two-sided header; only the left id must be passed, and it may be null, while the
 * other fields default to absent or off.
 */
package es.zenritec.core.presentation.model.customview

data class DualHeaderDisplayModel(
    val leftHeader: Int?,
    val rightHeader: Int? = null,
    val hasSeparator: Boolean = false,
    val leftAction: (() -> Unit)? = null,
    val rightAction: (() -> Unit)? = null,
    val showTooltip: Boolean = false
)
