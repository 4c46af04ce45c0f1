/*
 * Call-to-action data: a nullable Int title and a nullable no-argument action.
 */
package es.zenritec.core.presentation.model

data class SimpleTextCtaDisplayModel(
    val title: Int?,
    val action: (() -> Unit)?
)
