/*
 * Dialog text with an optional spannable part and its action, with hand-written equals, hashCode
 * and toString that follow the data class pattern.
 */
package es.zenritec.core.presentation.model.display.common

class DefaultDialogSpannableDisplayModel(
    val text: String,
    val spannableText: String? = null,
    val spannableAction: (() -> Unit)? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultDialogSpannableDisplayModel) return false

        if (text != other.text) return false
        if (spannableText != other.spannableText) return false
        // Lambdas compare by reference, so two models whose actions are separate but identical
        // lambdas are not equal.
        if (spannableAction != other.spannableAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // With both optional parts null, each adds 0, so the result is 31 * 31 * text.hashCode(),
        // that is 961 times it.
        result = 31 * result + (spannableText?.hashCode() ?: 0)
        result = 31 * result + (spannableAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DefaultDialogSpannableDisplayModel(text=$text, spannableText=$spannableText, spannableAction=$spannableAction)"
    }
}
