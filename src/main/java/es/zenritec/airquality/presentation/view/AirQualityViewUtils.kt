/*
 * Groups stateless helpers used by the air quality views. They cover integer mixing steps built on
 * left rotation, Compose modifier and string resource shortcuts, and a Retrofit service factory.
 * They also cover string building around exceptions and ASN.1 identifiers, and registration calls
 * on a ConfigurableProvider and a ServiceBuilder. No function keeps state between calls; each
 * works only on its arguments. Some Compose helpers open or close replace groups on the Composer
 * they are given, so callers must balance those groups against the ones they open or close
 * themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.onesignal.common.services.ServiceBuilder

import es.zenritec.core.presentation.extensions.shimmerEffect
import es.zenritec.weatherapp.di.module.data.ApiModule

import io.reactivex.internal.util.AtomicThrowable

import java.io.IOException

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.json.JSONObject
import org.reactivestreams.Subscriber

import retrofit2.Retrofit

object AirQualityViewUtils {

    /**
     * Adds the three inputs with Int wraparound, rotates the sum left by shift, then adds tail.
     * Integer.rotateLeft uses only the low five bits of shift, so 33 acts as 1. Example: 1+2+3=6,
     * rotated by 1 gives 12, and tail 4 makes 16.
     */
    fun mixQuintupleRound(accumulator: Int, value: Int, extra: Int, shift: Int, tail: Int): Int {
        return Integer.rotateLeft(accumulator + value + extra, shift) + tail
    }

    /**
     * Bit 0 of defaultRadius acts as a switch. When it is set, the shimmer is off whatever
     * condition says; when it is clear, condition decides. Example: 3 turns the shimmer off, while
     * 2 passes condition through.
     */
    fun clipRoundedCornersWithState(radiusDp: Float, modifier: Modifier, condition: Boolean, defaultRadius: Int): Modifier {
        // The clip comes before the shimmer effect (coretemp's composedWithFlag) in the chain.
        return modifier.clip(RoundedCornerShape(Dp(radiusDp))).shimmerEffect(if (defaultRadius and 1 != 0) false else condition)
    }

    /**
     * Returns (first + second) rotated left by third, plus fourth, which gives the same result as
     * mixQuadRound. Example: 0x80000000 + 0 rotated by 1 moves the top bit to bit 0, giving 1
     * before fourth is added.
     */
    fun mixQuadStep(first: Int, second: Int, third: Int, fourth: Int): Int {
        return Integer.rotateLeft(first + second, third) + fourth
    }

    /**
     * Same arithmetic as mixQuintupleRound: the three-way sum is rotated by fourth, then fifth is
     * added.
     */
    fun mixQuintStep(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Int {
        return Integer.rotateLeft(first + second + third, fourth) + fifth
    }

    /**
     * A missing or non-numeric key yields defaultValue, which is then scaled as well. Dividing by
     * a scaleDivisor of 0 gives Infinity or NaN and does not throw. Example: 50 / 100 * 10 = 5.0.
     */
    fun optScaledDouble(json: JSONObject, key: String, defaultValue: Double, scaleDivisor: Double, scaleBy: Double): Double {
        return json.optDouble(key, defaultValue) / scaleDivisor * scaleBy
    }

    /**
     * No addend here; only the rotated three-way sum is returned. Example: 1+1+2=4, rotated by 2,
     * gives 16.
     */
    fun mixQuadDigest(first: Int, second: Int, third: Int, fourth: Int): Int {
        return Integer.rotateLeft(first + second + third, fourth)
    }

    // Rotates the sum left by the given bits and adds the addend
    fun rotateLeftAdd(base: Int, first: Int, second: Int, rotateLeftBy: Int, addend: Int): Int {
        val sum = base + first + second
        // Matches Integer.rotateLeft for shifts 1 to 31. Kotlin masks shift counts to five bits,
        // so a shift of 0 turns ushr 32 into ushr 0, and the result is the unchanged sum plus
        // addend.
        return ((sum ushr (32 - rotateLeftBy)) or (sum shl rotateLeftBy)) + addend
    }

    /**
     * Closes two replace groups before reading the hash, so it must follow exactly two matching
     * startReplaceGroup calls in the same composition. The hash lets a caller compare helper state
     * before and after a layout pass.
     */
    fun endGroupsAndGetHelperHash(composer: Composer, scope: ConstraintLayoutScope): Int {
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return scope.helpersHashCode
    }

    /**
     * Same bit-0 shimmer rule as clipRoundedCornersWithState, but the radius is already a Dp.
     */
    fun clipRoundedCornersDp(radius: Dp, modifier: Modifier, condition: Boolean, defaultRadius: Int): Modifier {
        return modifier.clip(RoundedCornerShape(radius)).shimmerEffect(if (defaultRadius and 1 != 0) false else condition)
    }

    @Composable
    fun clipRoundedCornersResource(modifier: Modifier, @DimenRes radiusId: Int): Modifier {
        return modifier.clip(RoundedCornerShape(dimensionResource(id = radiusId)))
    }

    // Null-checks the Retrofit instance under the given parameter name, then creates the service
    fun createApiService(module: ApiModule, retrofit: Retrofit?, parameterName: String, clazz: Class<out Any>, expression: String): Any {
        // A null retrofit throws here, and the message names parameterName, so the !! below never
        // runs with null.
        Intrinsics.checkNotNullParameter(retrofit, parameterName)
        val service = retrofit!!.create(clazz)
        // A null service is rejected with expression as its message. The service comes back typed
        // as Any, so callers must cast it.
        Intrinsics.checkNotNullExpressionValue(service, expression)
        return service
    }

    @Composable
    fun stringResourceInGroup(composer: Composer, groupKey: Int, @StringRes resId: Int): String {
        composer.startReplaceGroup(groupKey)
        val text = stringResource(id = resId)
        composer.endReplaceGroup()
        return text
    }

    @Composable
    fun stringResourceFromInteger(composer: Composer, groupKey: Int, @StringRes resId: Int?): String {
        composer.startReplaceGroup(groupKey)
        val text = stringResource(resId!!)
        composer.endReplaceGroup()
        return text
    }

    /**
     * Mutates builder and returns all of its contents. A null message appends the text null.
     */
    fun appendIoExceptionMessage(error: IOException, builder: StringBuilder): String {
        return builder.append(error.message).toString()
    }

    /**
     * toString puts the exception class name before its message.
     */
    fun appendExceptionString(error: Exception, builder: StringBuilder): String {
        return builder.append(error.toString()).toString()
    }

    /**
     * The value registered under key (prefix + value) differs from the returned string (prefix +
     * suffix).
     */
    fun putConcatenatedAndSuffix(prefix: String, value: String, map: ConfigurableProvider, key: String, suffix: String): String {
        map.addAlgorithm(key, prefix + value)
        return prefix + suffix
    }

    /**
     * Gives prefix, then the identifier's string form, then delimiter, in a fresh builder.
     */
    fun buildIdentifierString(prefix: String, identifier: ASN1ObjectIdentifier, delimiter: String): String {
        return StringBuilder(prefix).append(identifier).append(delimiter).toString()
    }

    /**
     * simpleName can be null for anonymous classes, and then the text null is appended.
     */
    fun appendClassSimpleName(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
        return builder.append(factory.getOrCreateKotlinClass(type).simpleName).toString()
    }

    /**
     * Uses the Java binary name of the runtime class, so nested classes appear with a $ separator.
     */
    fun concatParameterClassName(parameter: CipherParameters, prefix: String): String {
        return prefix + parameter::class.java.name
    }

    fun putAndBuildIdentifier(map: ConfigurableProvider, key: String, value: String, prefix: String, identifier: ASN1ObjectIdentifier): String {
        map.addAlgorithm(key, value)
        return StringBuilder(prefix).append(identifier).toString()
    }

    /**
     * The returned builder holds only builderPrefix and shares nothing with the value that was
     * registered.
     */
    fun putConcatenatedAndNewBuilder(prefix: String, value: String, map: ConfigurableProvider, key: String, builderPrefix: String): StringBuilder {
        map.addAlgorithm(key, prefix + value)
        return StringBuilder(builderPrefix)
    }

    /**
     * Mutates the given builder, using its whole contents after oid as the key, then returns a new
     * builder seeded with builderPrefix.
     */
    fun appendPutAndNewBuilder(builder: StringBuilder, oid: ASN1ObjectIdentifier, map: ConfigurableProvider, value: String, builderPrefix: String): StringBuilder {
        builder.append(oid)
        map.addAlgorithm(builder.toString(), value)
        return StringBuilder(builderPrefix)
    }

    fun putAndCreateBuilder(map: ConfigurableProvider, key: String, value: String, name: String): StringBuilder {
        map.addAlgorithm(key, value)
        return StringBuilder(name)
    }

    /**
     * A mismatched arity throws IllegalStateException that shows both counts, for example expected
     * 3 and actual 2. Only a match returns, and it returns the UnsupportedOperationException
     * without throwing it.
     */
    fun arityMismatchException(function: FunctionBase<*>, expected: Int): UnsupportedOperationException {
        val actual = function.arity
        return if (actual != expected) {
            throw IllegalStateException(
                "Wrong function arity, expected: " + expected + ", actual: " + function.arity
            )
        } else {
            UnsupportedOperationException()
        }
    }

    fun reflectPropertyOf(
        type: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): KProperty1<*, *> {
        // Builds the property reference from type, name, signature and flags, and returns whatever
        // the factory's property1 gives back for it.
        return factory.property1(PropertyReference1Impl(
            type,
            name,
            signature,
            flags
        ))
    }

    fun registerAndProvidePairs(
        builder: ServiceBuilder,
        firstRegistered: Class<*>,
        firstExpected: Class<*>,
        secondRegistered: Class<*>,
        secondExpected: Class<*>
    ) {
        // Registers the two implementations in order, each declared as providing its paired type.
        builder.register(firstRegistered)
            .provides(firstExpected)
        builder.register(secondRegistered)
            .provides(
                secondExpected
            )
    }

    fun emitTerminalError(
        errors: AtomicThrowable,
        errorBuffer: AtomicThrowable,
        subscriber: Subscriber<*>
    ) {
        // terminate takes out whatever throwable has built up in errorBuffer and marks the buffer
        // terminated; the result goes to onError.
        subscriber.onError(errorBuffer.terminate())
    }

    fun appendMessageAndLog(error: Exception, builder: StringBuilder, tag: String) {
        val logTag = tag
        // A null message appends the text null before the builder contents are passed on together
        // with tag.
        builder.append(error.message)
        com.huawei.secure.android.common.activity.a_2.c(logTag.toString(), builder.toString())
    }

    fun appendIdentifierAndPut(builder: StringBuilder, oid: ASN1ObjectIdentifier, map: ConfigurableProvider, value: String) {
        // The key is the builder's whole contents after oid is appended, so reusing one builder
        // across calls piles up identifiers.
        map.addAlgorithm(
            builder.run {
                append(oid).toString()
            }, value
        )
    }

    fun mixQuadRound(first: Int, second: Int, third: Int, fourth: Int): Int {
        // Same arithmetic as mixQuadStep.
        return Integer.rotateLeft(first + second, third) + fourth
    }
}
