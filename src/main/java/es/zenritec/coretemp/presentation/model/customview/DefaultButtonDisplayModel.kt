/*
 * Pairs a nullable button label with an optional callback that returns any result.
 */
package es.zenritec.coretemp.presentation.model.customview

data class DefaultButtonDisplayModel(
    val text: String?,
    val action: (() -> Any?)? = null
)
