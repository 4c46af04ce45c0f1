/*
 * Groups small stateless helpers for composable code: string and StringBuilder assembly, float
 * arithmetic, end-relative list access, remembered-value factories and throw helpers. Each
 * remember* function builds a value and stores it with composer.updateRememberedValue. A caller
 * must first read composer.rememberedValue, see Composer.Companion.getEmpty, and only then call
 * one of them. On later compositions the stored value comes back from that same slot instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateMapKt
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

object RememberHelpers {
    fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first).append(second).append(third)
    }

    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    /**
     * Computes (offset - base * factor) / divisor; for base 2, factor 3, offset 10 and divisor 2
     * this is (10 - 6) / 2 = 2.0, and a divisor of 0 gives an infinite or NaN result rather than
     * throwing.
     */
    fun divideDifference(base: Float, factor: Float, offset: Float, divisor: Float): Float =
        (offset - base * factor) / divisor

    /**
     * indexFromEnd counts from 1, so 1 returns the last element; 0, or a value above size, falls
     * outside the list and throws.
     */
    fun getFromEnd(list: ArrayList<Any?>, indexFromEnd: Int): Any? = list[list.size - indexFromEnd]

    fun multiplyDifference(base: Float, factor: Float, offset: Float, multiplier: Float): Float =
        (offset - base * factor) * multiplier

    /**
     * Adds the Double's hash to seed before multiplying, so the argument roles are not
     * interchangeable; the Int arithmetic wraps on overflow instead of failing.
     */
    fun hashCombine(seed: Int, multiplier: Int, value: Double): Int =
        (seed + value.hashCode()) * multiplier

    fun getAggregateChildKinds(node: LayoutNode): Int =
        node.nodes.head.aggregateChildKindSet

    /**
     * Lets the scope handle motion frame-of-reference placement for targetPlaceable, then returns
     * position shifted by motionPlaceable's apparent-to-real offset; both Longs are packed
     * IntOffset values.
     */
    fun placeWithMotionOffset(
        scope: Placeable.PlacementScope,
        targetPlaceable: Placeable,
        motionPlaceable: Placeable,
        position: Long
    ): Long {
        scope.handleMotionFrameOfReferencePlacement(targetPlaceable)
        return IntOffset.plus_qkQi6aY(position, Placeable.`_access$getApparentToRealOffset_nOcc_ac`(motionPlaceable))
    }

    /**
     * The never-equal policy makes every write, even of the same Unit, count as a change, so each
     * write invalidates whatever reads this state.
     */
    fun rememberNeverEqualState(unit: Unit, composer: Composer): MutableState<Unit> =
        SnapshotStateKt.mutableStateOf(unit, SnapshotStateKt.neverEqualPolicy()).also { composer.updateRememberedValue(it) }

    fun rememberConstraintLayoutScope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    fun rememberConstraintSetForInlineDsl(composer: Composer, scope: ConstraintLayoutScope): ConstraintSetForInlineDsl =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }

    fun rememberMeasurer(density: Density, composer: Composer): Measurer2 =
        Measurer2(density).also { composer.updateRememberedValue(it) }

    /**
     * Uses the same end-relative indexing as getFromEnd: 1 removes and returns the last entry.
     */
    fun removeAtFromEnd(list: MutableVector<Any?>, indexFromEnd: Int): Any? =
        list.removeAt(list.size - indexFromEnd)

    fun removeFromEnd(list: ArrayList<Any?>, indexFromEnd: Int): Any? =
        list.removeAt(list.size - indexFromEnd)

    fun buildStringWithInts(first: Int, second: Int, text1: String, text2: String, text3: String): String =
        StringBuilder(text1).append(first).append(text2).append(second).append(text3).toString()

    /**
     * Negative values print in two's complement, so -1 appends ffffffff; the result is the whole
     * builder text, not just the appended part.
     */
    fun appendHexInt(value: Int, builder: StringBuilder): String =
        builder.append(Integer.toHexString(value)).toString()

    fun buildLongString(value: Long, text1: String, text2: String): String =
        StringBuilder(text1).append(value).append(text2).toString()

    /**
     * A null value becomes the text null before text is appended.
     */
    fun concatObjectString(value: Any?, text: String): String =
        value.toString() + text

    fun concatStringObject(text: String, value: Any?): String =
        StringBuilder(text).append(value).toString()

    fun concatTwo(text1: String, text2: String): String =
        text1 + text2

    fun concatThree(text1: String, text2: String, text3: String): String =
        text1 + text2 + text3

    fun appendObjectAndToString(builder: StringBuilder, value: Any?, text: String): String =
        builder.append(value).append(text).toString()

    fun appendListAndChar(builder: StringBuilder, list: List<*>, char: Char): String =
        builder.append(list).append(char).toString()

    fun buildLongBuilder(value: Long, text1: String, text2: String): StringBuilder =
        StringBuilder(text1).append(value).append(text2)

    fun newBuilderWith(text: String): StringBuilder =
        StringBuilder().append(text)

    fun buildFourStrings(text: String, text1: String, text2: String, text3: String, text4: String): StringBuilder =
        StringBuilder(text).append(text1).append(text2).append(text3).append(text4)

    /**
     * The returned exception is reached only if the called helper returns; it gives callers an
     * expression of a throwable type.
     */
    fun throwUnsupported(): KotlinNothingValueException {
        SnapshotStateMapKt.unsupported()
        return KotlinNothingValueException()
    }

    fun throwNullCheck(parameterName: String): KotlinNothingValueException {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(parameterName)
        return KotlinNothingValueException()
    }

    /**
     * Builds the reflective property reference from flags, owner, name and signature, and lets
     * factory wrap it as a KMutableProperty1.
     */
    fun createMutablePropertyReference(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): KMutableProperty1<*, *> =
        factory.mutableProperty1(MutablePropertyReference1Impl(flags, owner, name, signature))

    fun appendIntAndStrings(value: Int, text1: String, text2: String, text3: String, builder: StringBuilder) {
        builder.append(value).append(text1).append(text2).append(text3)
    }
}
