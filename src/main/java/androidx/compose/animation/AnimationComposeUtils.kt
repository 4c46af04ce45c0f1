/*
 * Top-level helpers that each do one fixed arithmetic, hashing, string-building, inspector,
 * selection, drawing or composer step, so a caller can make a single call instead of repeating the
 * inline steps. The helpers share no state. Each depends only on its arguments, and several change
 * the builder, sequence, composer or draw context they are given. Every hash helper follows one
 * pattern: it adds a value's hash to a running hash and then multiplies, so a caller can chain
 * them across several fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.animation

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

fun mixIntsAddSub(a: Int, b: Int, c: Int, d: Int): Int = a + b - c + d

/**
 * Example: value 5L hashes to 5, so hash 3 and multiplier 31 give (5 + 3) * 31 = 248; overflow
 * wraps instead of throwing.
 */
fun hashLongMix(hash: Int, multiplier: Int, value: Long): Int = (value.hashCode() + hash) * multiplier

fun addDpInspectorProperty(
    value: Float,
    sequence: androidx.compose.ui.platform.ValueElementSequence,
    name: String,
    info: androidx.compose.ui.platform.InspectorInfo
): ValueElementSequence {
    // The value is stored in sequence as a Dp, but the object returned is info's properties, not
    // sequence itself.
    sequence.set(name, Dp(value))
    return info.properties
}

fun multiplyAndAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d

fun fmaFloats(a: Float, b: Float, c: Float, d: Float): Float = (a * b + c) * d

fun hashFloatMix(value: Float, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

fun hashIntMix(value: Int, hash: Int, multiplier: Int): Int = value.hashCode().plus(hash).times(multiplier)

/**
 * Integer division truncates toward zero, so (7, 5, 2, 3) gives 10 / 3 = 3, and a divisor of 0
 * throws ArithmeticException.
 */
fun divideOffset(a: Int, b: Int, c: Int, divisor: Int): Int = (a + b - c) / divisor

/**
 * The packed Long is reinterpreted as a ULong and wrapped in Color, so the hash is Color's rather
 * than the raw Long's.
 */
fun hashColorMix(hash: Int, multiplier: Int, value: Long): Int = (Color(value.toULong()).hashCode() + hash) * multiplier

fun hashStringMix(hash: Int, multiplier: Int, value: String): Int = (value.hashCode() + hash) * multiplier

fun hashBooleanMix(hash: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + hash) * multiplier

fun resetSelectionCache(selection: BaseTextPreparedSelection<*>): Int {
    selection.state.resetCachedX()
    return selection.text.length
}

fun hashListMix(list: List<*>, hash: Int, multiplier: Int): Int = (list.hashCode() + hash) * multiplier

fun addFloatProperty(
    value: Float,
    sequence: androidx.compose.ui.platform.ValueElementSequence,
    name: String,
    info: androidx.compose.ui.platform.InspectorInfo
): ValueElementSequence {
    sequence.set(name, value)
    return info.properties
}

fun addBooleanProperty(
    value: Boolean,
    sequence: androidx.compose.ui.platform.ValueElementSequence,
    name: String,
    info: androidx.compose.ui.platform.InspectorInfo
): ValueElementSequence {
    sequence.set(name, value)
    return info.properties
}

/**
 * Appends to the caller's builder, so the returned string holds everything already in it, not only
 * s and c.
 */
fun appendStringAndChar(c: Char, s: String, builder: StringBuilder): String = builder.append(s).append(c).toString()

/**
 * The output order is s, i, t, j, not the parameter order, so (1, 2, "x=", ",y=") gives "x=1,y=2".
 */
fun buildIntPairString(i: Int, j: Int, s: String, t: String): String = java.lang.StringBuilder(s).append(i).append(t).append(j).toString()

fun buildIntString(i: Int, s: String, t: String): String = java.lang.StringBuilder(s).append(i).append(t).toString()

fun buildLongString(l: Long, s: String): String = java.lang.StringBuilder(s).append(l).toString()

fun buildStringIntChar(s: String, i: Int, c: Char): String = java.lang.StringBuilder(s).append(i).append(c).toString()

fun buildObjectString(s: String, o: Any?): String = java.lang.StringBuilder(s).append(o).toString()

fun appendObjectAndChar(builder: StringBuilder, o: Any?, c: Char): String = builder.append(o).append(c).toString()

fun appendFloatAndString(builder: StringBuilder, s: String, f: Float): String = builder.append(f).append(s).toString()

fun appendIntAndString(builder: StringBuilder, s: String, i: Int): String = builder.append(i).append(s).toString()

fun noWhenBranchError(composer: Composer, i: Int): NoWhenBranchMatchedException {
    // Opens and closes an empty replace group keyed by i so the composer's groups stay balanced;
    // the exception is returned, not thrown, and the caller must throw it.
    composer.startReplaceGroup(i)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

// Rethrows a failed result before handing out a fresh reference.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun newObjectRef(o: Any?): Ref.ObjectRef<Any?> {
    // Result(o) wraps o as a raw value, and throwOnFailure throws only when o is a failure; o is
    // never stored, and the new ref's element starts null.
    Result<Any?>(o).throwOnFailure()
    return Ref.ObjectRef()
}

fun restoreCanvasSize(context: DrawContext, size: Long) = context.run {
    // The canvas is restored to its last saved state before the context size is reset from the
    // packed Long.
    canvas.restore()
    this.size = Size(size)
}

fun appendDpString(builder: StringBuilder, s: String, f: Float) {
    builder.append(Dp(f).toString())
    builder.append(s)
}

fun endNodeAndTrace(composer: Composer, i: Int, function: (Composer, Int) -> Unit): Boolean {
    // Runs function before closing the current node, so function must leave the composer inside
    // that node; the return value only reports whether tracing is active.
    function.invoke(composer, i)
    composer.endNode()
    return isTraceInProgress()
}

fun hashDp(f: Float, hash: Int, multiplier: Int): Int = (Dp(f).hashCode() + hash) * multiplier
