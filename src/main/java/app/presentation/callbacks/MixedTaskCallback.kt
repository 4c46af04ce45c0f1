/*
 * Packs unrelated one-argument operations into a single function type. The integer kind given at
 * construction chooses the branch and the cast applied to the argument. The branches cover Compose
 * tooling lookups, sequence iteration, null tests, coroutine dispatcher narrowing and
 * kotlinx.serialization descriptor and serializer setup.
 */
package app.presentation.callbacks

import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group
import kotlin.collections.ArraysKt
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.PlatformKt
import timber.log.Timber

class MixedTaskCallback(val kind: Int) : (Any?) -> Any? {

    /**
     * Yields a kind 10 instance, which clears a descriptor builder's annotations. The serializer
     * argument is not stored.
     */
    constructor(serializer: ContextualSerializer<*>) : this(10)

    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            result as Int
            Unit
        }
        1 -> AnimationSearch.j(result as Group)
        2 -> AnimationSearch.e(result as Group)
        3 -> AnimationSearch.AnimateContentSizeSearch.b(result as Modifier.Element)
        4 -> (result as Sequence<*>).iterator()
        5 -> result
        6 -> result == null
        7 -> {
            // Always ends in a NullPointerException.
            ArraysKt.l(null, result)
            throw NullPointerException()
        }
        // The safe cast gives null when the element is not that kind of dispatcher, but a
        // non-Element argument still throws.
        8 -> (result as CoroutineContext.Element) as? CoroutineDispatcher
        9 -> (result as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
        10 -> {
            val builder = result as ClassSerialDescriptorBuilder
            builder.annotations = emptyList()
            Unit
        }
        11 -> {
            val key = result as KClass<Any>
            // Falls back to a PolymorphicSerializer only when SerializersKt.c gives null and
            // PlatformKt.c returns true. Otherwise the result is null.
            SerializersKt.c(key) ?: if (PlatformKt.c(key)) PolymorphicSerializer(key) else null
        }
        12 -> {
            // Does the same lookup as kind 11, then passes any serializer found through
            // BuiltinSerializersKt.c. A null lookup stays null.
            val key = result as KClass<Any>
            (SerializersKt.c(key) ?: if (PlatformKt.c(key)) PolymorphicSerializer(key) else null)
                ?.let { BuiltinSerializersKt.c(it) }
        }
        else -> {
            // Only null passes this cast, since Void has no instances.
            result as Void?
            Timber.d("Activities registered successfully.")
            Unit
        }
    }
}
