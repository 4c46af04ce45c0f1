/*
 * Describes a two-part header: a required leftHeader Int, an optional rightHeader, a separator
 * flag, an optional right callback and a tooltip flag. Equality covers all five properties.
 */
package es.zenritec.core.presentation.model

class DualHeaderDisplayModel(
    val leftHeader: Int,
    val rightHeader: Int? = null,
    val hasSeparator: Boolean = false,
    val rightAction: (() -> Unit)? = null,
    val showTooltip: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DualHeaderDisplayModel) return false

        if (leftHeader != other.leftHeader) return false
        if (rightHeader != other.rightHeader) return false
        if (hasSeparator != other.hasSeparator) return false
        // Callbacks are compared with the function object's own equals, so two separately created
        // lambdas differ even when their bodies match.
        if (rightAction != other.rightAction) return false
        if (showTooltip != other.showTooltip) return false

        return true
    }

    /**
     * For leftHeader=5 with every other property null or false, the hash starts at 5. A null
     * rightHeader adds 0, giving 155. False hasSeparator adds 1237, giving 31*155+1237=6042.
     */
    override fun hashCode(): Int {
        var result = leftHeader.hashCode()
        result = 31 * result + (rightHeader?.hashCode() ?: 0)
        result = 31 * result + hasSeparator.hashCode()
        // the left action is always null and only adds the factor
        result = 31 * result
        result = 31 * result + (rightAction?.hashCode() ?: 0)
        result = 31 * result + showTooltip.hashCode()
        return result
    }

    override fun toString(): String {
        return "DualHeaderDisplayModel(leftHeader=$leftHeader, rightHeader=$rightHeader, hasSeparator=$hasSeparator, leftAction=null, rightAction=$rightAction, showTooltip=$showTooltip)"
    }
}
