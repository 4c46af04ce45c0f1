/*
 * Binds two position refs and a selection state to a mode and, when invoked, passes them in the
 * order b, c, d to one of four static selection helpers, returning its result.
 */
package androidx.compose.foundation.text.input.internal.selection

import kotlin.jvm.internal.Ref

// [a] selects which selection state action runs with the two position refs.
class c : Function0<Any?> {
    @JvmField val b: Ref.LongRef?
    @JvmField val c: TextFieldSelectionState?
    @JvmField val d: Ref.LongRef?
    @JvmField val a: Int

    constructor(
        b: Ref.LongRef?,
        c: TextFieldSelectionState?,
        d: Ref.LongRef?,
        a: Int,
    ) {
        this.b = b
        this.c = c
        this.d = d
        this.a = a
    }

    /**
     * Takes the state last, then delegates with c and d swapped back, so each field holds the same
     * kind of value whichever constructor was used.
     */
    constructor(
        b: Ref.LongRef?,
        d: Ref.LongRef?,
        c: TextFieldSelectionState?,
        a: Int,
    ) : this(b, c, d, a)

    /**
     * Modes 0 to 2 each have their own helper; 3 and every other value fall through to j.
     */
    override fun invoke(): Any? = when (a) {
        0 -> TextFieldSelectionState.f(b, c, d)
        1 -> TextFieldSelectionState.e(b, c, d)
        2 -> TextFieldSelectionState.h(b, c, d)
        else -> TextFieldSelectionState.j(b, c, d)
    }
}
