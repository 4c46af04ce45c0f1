/*
 * Wraps one mutable Int so code can share and update it; toString appends a hex hash.
 */
package androidx.compose.runtime.internal

class IntRef @JvmOverloads constructor(var element: Int = 0) {
    override fun toString(): String =
        "IntRef(element = " + this.element + ")@" +
            hashCode().toString(16)
}
