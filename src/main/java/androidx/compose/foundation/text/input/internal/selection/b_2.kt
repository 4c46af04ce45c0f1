/*
 * Stores the captured values of one of two callbacks in shared fields and replays them through
 * invoke, which casts each field back to the type its mode needs and appends the single argument.
 * Which constructor ran decides the meaning of each field: f holds a Handle or an ArrayDeque, and
 * e a selection state or a nav controller.
 */
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import java.io.Serializable
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

// [a] is 0 for a selection handle drag callback and 1 for a back stack entry callback.
class b_2 : Function1<Any?, Any?> {
    @JvmField val f: Any?
    @JvmField val b: Boolean
    @JvmField val a: Int
    /**
     * Ref.LongRef and Ref.BooleanRef are both Serializable, so this one field type lets c and d
     * hold either kind of ref.
     */
    @JvmField val d: Serializable?
    @JvmField val c: Serializable?
    @JvmField val e: Any?

    constructor(
        f: Handle?,
        e: TextFieldSelectionState?,
        c: Ref.LongRef?,
        d: Ref.LongRef?,
        b: Boolean,
    ) {
        this.a = 0
        this.c = c
        this.e = e
        this.b = b
        this.f = f
        this.d = d
    }

    /**
     * Sets mode 1, so invoke treats c and d as boolean refs and the input as a back stack entry.
     */
    constructor(
        c: Ref.BooleanRef?,
        d: Ref.BooleanRef?,
        e: NavControllerImpl?,
        b: Boolean,
        f: ArrayDeque<*>?,
    ) {
        this.a = 1
        this.c = c
        this.d = d
        this.e = e
        this.b = b
        this.f = f
    }

    override fun invoke(input: Any?): Any? = when (a) {
        // The helper takes c, e, b, f, d and then the offset, which is not the constructor's
        // order, so changing either side means changing both together.
        0 -> TextFieldSelectionState.o(
            c as Ref.LongRef?,
            e as TextFieldSelectionState?,
            b,
            f as Handle?,
            d as Ref.LongRef?,
            input as Offset?,
        )
        else -> NavControllerImpl.o(
            c as Ref.BooleanRef?,
            d as Ref.BooleanRef?,
            e as NavControllerImpl?,
            b,
            f as ArrayDeque<*>?,
            input as NavBackStackEntry?,
        )
    }
}
