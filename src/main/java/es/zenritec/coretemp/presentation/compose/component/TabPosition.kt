/*
 * An immutable value holding a tab's left edge and width in Dp. Equality and the hash use both
 * fields.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
class TabPosition(
    val left: Dp,
    val width: Dp
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false
        if (left != other.left) return false
        if (width != other.width) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    /**
     * The right edge is derived as left plus width. For example, left 10.dp and width 40.dp print
     * as right 50.dp.
     */
    override fun toString(): String =
        "TabPosition(left=$left, right=${left + width}, width=$width)"
}
