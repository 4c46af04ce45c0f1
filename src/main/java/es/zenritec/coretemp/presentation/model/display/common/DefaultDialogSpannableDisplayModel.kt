/*
 * Describes one dialog text block, with an optional span text and its action.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class DefaultDialogSpannableDisplayModel(
    val text: String,
    val spannableText: String? = null,
    val spannableAction: (() -> Any?)? = null,
    val isHtmlText: Boolean = false
)
