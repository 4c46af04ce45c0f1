/*
 * Pairs an optional Int title with an optional no-argument action; both may be null.
 */
package es.zenritec.core.presentation.model.customview

data class SimpleTexCtaDisplayModel(
    val title: Int?,
    val action: (() -> Unit)?
)
