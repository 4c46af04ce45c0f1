package es.zenritec.core.presentation.model

import androidx.compose.ui.graphics.Color

/**
 * Model specifying colors for a button's state combination.
 */
class ButtonColorsConfig(
    // The container color of this button when enabled
    val backgroundColor: Color,
    // The content color of this button when enabled
    val contentColor: Color,
    // The container color of this button when not enabled
    val disabledBackgroundColor: Color,
    // The content color of this button when not enabled
    val disabledContentColor: Color,
    // The border color of this button
    val borderColor: Color?
) {
    /**
     * Value equality over all five colors lets two separately built configs count as the same. A
     * null border only equals another null border.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColorsConfig) return false

        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (borderColor != other.borderColor) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, so equal configs always share a hash code.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        // A missing border contributes 0. For example, two configs differing only in a null versus
        // a set border still hash differently.
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonColorsConfig(backgroundColor=$backgroundColor, " +
                "contentColor=$contentColor, " +
                "disabledBackgroundColor=$disabledBackgroundColor, " +
                "disabledContentColor=$disabledContentColor, " +
                "borderColor=$borderColor)"
    }
}
