/*
 * Describes an informational dialog with a required title and an optional button.
 */
package es.zenritec.core.presentation.model.customview

data class DialogInfoDisplayModel(
    val title: String,
    val action: DefaultButtonDisplayModel?
)
