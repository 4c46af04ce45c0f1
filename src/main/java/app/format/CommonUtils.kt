/*
 * Holds small stateless inline helpers in three groups: integer and floating-point arithmetic,
 * string building through concatenation or a StringBuilder, and Compose node bookkeeping against a
 * Composer. The file-level suppressions let these public inline functions reach Compose internals
 * such as Updater and ComposeUiNode.SetMeasurePolicy. Helpers that take a StringBuilder append to
 * the caller's builder and return its whole contents so far, not just the appended part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.format

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import kotlin.math.sin

/**
 * No members hold state, so calls can be made in any order and from any thread that owns its
 * arguments.
 */
object CommonUtils {
    /**
     * The sum wraps on overflow, so Int.MAX_VALUE plus 1 passes Int.MIN_VALUE to apply; apply's
     * result is discarded.
     */
    @Suppress("nothing_to_inline")
    inline fun applySum(a: Int, b: Int, apply: (Int) -> Any?) {
        apply(a + b)
    }

    /**
     * Records rememberedValue in the composer's current slot, then schedules block to run on the
     * current node with appliedValue when changes are applied.
     */
    @Suppress("nothing_to_inline")
    inline fun <T> rememberAndApply(noinline block: T.(Int) -> Unit, rememberedValue: Int, currentComposer: Composer, appliedValue: Int) {
        currentComposer.updateRememberedValue(rememberedValue)
        currentComposer.apply(appliedValue, block)
    }

    /**
     * Closes the replace group before the node, so the group must have been opened inside that
     * node; the result reports whether composition tracing is active.
     */
    @Suppress("nothing_to_inline")
    inline fun endNodeAndCheckTrace(currentComposer: Composer): Boolean {
        currentComposer.endReplaceGroup()
        currentComposer.endNode()
        return isTraceInProgress()
    }

    /**
     * Wraps on overflow like any Int addition.
     */
    @Suppress("nothing_to_inline")
    inline fun sumFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    /**
     * value is in radians: value π/2, sinValue 3 and offset 1 give 3 × 1 + 1 = 4.
     */
    @Suppress("nothing_to_inline")
    inline fun sinScaleOffset(value: Double, sinValue: Double, offset: Double): Double = sinValue * sin(value) + offset

    /**
     * Example: value 10, available 4, scale 0.5 and current 2 give (10 − 4) × 0.5 + 2 = 5.
     */
    @Suppress("nothing_to_inline")
    inline fun scaleDiffOffset(value: Float, available: Float, scale: Float, current: Float): Float = (value - available) * scale + current

    /**
     * Division truncates toward zero: offsetY 250, mediaHeight 100, divisor 4 and current 10 give
     * 37 + 10 = 47, while offsetY 90 gives −2 + 10 = 8. A divisor of 0 throws ArithmeticException.
     */
    @Suppress("nothing_to_inline")
    inline fun divideDiffOffset(offsetY: Int, mediaHeight: Int, divisor: Int, current: Int): Int = (offsetY - mediaHeight) / divisor + current

    /**
     * index counts back from the end starting at 1: in a five-element list, index 1 returns the
     * last element and index 2 returns list[3]. An index of 0 or above the size throws
     * IndexOutOfBoundsException.
     */
    @Suppress("nothing_to_inline")
    inline fun <T> fromEnd(index: Int, list: List<T>): T = list[list.size - index]

    @Suppress("nothing_to_inline")
    inline fun appendCharChecked(char: Char, message: String, builder: StringBuilder): String {
        builder.append(char)
        return builder.toString()
    }

    /**
     * The Int is written in decimal after the prefix: "id=" and 7 give "id=7".
     */
    @Suppress("nothing_to_inline")
    inline fun concatInt(int: Int, prefix: String): String = prefix + int

    /**
     * The Uri contributes its toString form.
     */
    @Suppress("nothing_to_inline")
    inline fun concatUri(item: Uri, prefix: String): String = prefix + item

    @Suppress("nothing_to_inline")
    inline fun concatTwo(deepLinkScheme: String, x: String): String = deepLinkScheme + x

    @Suppress("nothing_to_inline")
    inline fun concatThree(deepLinkScheme: String, normalizedType: String, uuid: String): String = deepLinkScheme + normalizedType + uuid

    /**
     * The Float uses Java's text form, so 1f appends "1.0" before the char.
     */
    @Suppress("nothing_to_inline")
    inline fun appendFloatChar(builder: StringBuilder, value: Float, char: Char): String {
        builder.append(value)
        builder.append(char)
        return builder.toString()
    }

    @Suppress("nothing_to_inline")
    inline fun appendIntChar(builder: StringBuilder, value: Int, char: Char): String {
        builder.append(value)
        builder.append(char)
        return builder.toString()
    }

    @Suppress("nothing_to_inline")
    inline fun appendLongChar(builder: StringBuilder, value: Long, char: Char): String {
        builder.append(value)
        builder.append(char)
        return builder.toString()
    }

    @Suppress("nothing_to_inline")
    inline fun appendLongString(builder: StringBuilder, value: Long, string: String): String {
        builder.append(value)
        builder.append(string)
        return builder.toString()
    }

    @Suppress("nothing_to_inline")
    inline fun appendStrings(builder: StringBuilder, string1: String, string2: String): String {
        builder.append(string1)
        builder.append(string2)
        return builder.toString()
    }

    @Suppress("nothing_to_inline")
    inline fun appendBoolChar(builder: StringBuilder, value: Boolean, char: Char): String {
        builder.append(value)
        builder.append(char)
        return builder.toString()
    }

    @Suppress("nothing_to_inline")
    inline fun appendBoolString(builder: StringBuilder, value: Boolean, string: String): String {
        builder.append(value)
        builder.append(string)
        return builder.toString()
    }

    /**
     * Appends the sequence's element count, not its contents.
     */
    @Suppress("nothing_to_inline")
    inline fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
        builder.append(sequence.size())
        return builder.toString()
    }

    /**
     * Returns the builder rather than a String so callers can keep appending: 3, 4, "(", "," and
     * ")" give "(3,4)".
     */
    @Suppress("nothing_to_inline")
    inline fun buildInterleaved(a: Int, b: Int, prefix: String, sep1: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(a).append(sep1).append(b).append(suffix)

    @Suppress("nothing_to_inline")
    inline fun buildIntString(int: Int, start: String, end: String): StringBuilder = StringBuilder(start).append(int).append(end)

    @Suppress("nothing_to_inline")
    inline fun checkedAppend(current: CharSequence, check: String, s: CharSequence, value: String, next: CharSequence): StringBuilder =
        StringBuilder(next)

    @Suppress("nothing_to_inline")
    inline fun checkedAppendFunction(start: CharSequence, middle: String, function: Function1<*, *>, node: String, end: CharSequence): StringBuilder =
        StringBuilder(end)

    @Suppress("nothing_to_inline")
    inline fun checkedAppendComposable(start: CharSequence, middle: String, composable: Function2<*, *, *>, emitNode: String, end: CharSequence): StringBuilder =
        StringBuilder(end)

    @Suppress("nothing_to_inline")
    inline fun newBuilderAppend(string1: String, string2: String): StringBuilder =
        StringBuilder().append(string1).append(string2)

    @Suppress("nothing_to_inline")
    inline fun buildThree(string1: String, string2: String, string3: String): StringBuilder =
        StringBuilder(string1).append(string2).append(string3)

    /**
     * Each Updater.set records a change only while inserting or when the value differs from the
     * remembered one. The measure policy goes through updater and the composition locals through
     * composer. The returned SetCompositeKeyHash setter is left for the caller to apply next.
     */
    @Suppress("nothing_to_inline")
    inline fun applyNodeUpdate(
        setEntity: ComposeUiNode.Companion,
        updater: Composer,
        measurePolicy: MeasurePolicy,
        composer: Composer,
        compositionLocalMap: CompositionLocalMap
    ): Function2<ComposeUiNode, Int, Unit> {
        Updater<ComposeUiNode>(updater).set(measurePolicy, setEntity.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, setEntity.SetResolvedCompositionLocals)
        return setEntity.SetCompositeKeyHash
    }

    /**
     * The constructor throws IllegalArgumentException for a malformed OID string; intern returns a
     * shared canonical instance, so equal OIDs reuse one object.
     */
    @Suppress("nothing_to_inline")
    inline fun toObjectIdentifier(oid: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(oid).intern()
}
