/*
 * Holds an optional button label and an optional click callback.
 */
package es.zenritec.core.presentation.model.customview

data class DefaultButtonDisplayModel(val text: String?, val action: (() -> Unit)?)
