/*
 * Wraps a mode and two untyped values as a no-argument function; invoke casts both values to the
 * types the chosen mode expects and hands them to one static helper, returning that helper's
 * result.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

// [a] selects which deferred text field action runs with [b] and [c].
class p(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function0<Any?> {
    /**
     * Any mode other than 0 to 2 takes the last branch; a non-null value of the wrong type throws
     * ClassCastException, while nulls pass through to the helper unchanged.
     */
    override fun invoke(): Any? = when (a) {
        0 -> `TextFieldCoreModifierNode$startCursorJob$1`.h(b as TextFieldCoreModifierNode?, c as Ref.IntRef?)
        1 -> `TextFieldDecoratorModifierNode$pointerInputNode$1$1`.h(b as TextFieldSelectionState?, c as TextFieldDecoratorModifierNode?)
        2 -> TransformedTextFieldState.a(b as TransformedTextFieldState?, c as OutputTransformation?)
        else -> TransformedTextFieldState.c(b as TransformedTextFieldState?, c as CodepointTransformation?)
    }
}
