/*
 * Adapts two different four-argument helpers to one single-argument function type, choosing the
 * helper by kind and passing the four stored arguments plus the call's own argument.
 */
package androidx.compose.animation.core

class AnimationLambdaWrapper(val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kind 0 picks the first helper and every other kind picks the second; each argument is
        // cast to the type that helper expects, so a mismatched argument throws
        // ClassCastException.
        when (kind) {
            0 -> return `Animatable$runAnimation$2`.h(
                arg1 as androidx.compose.animation.core.Animatable<*, *>,
                arg2 as androidx.compose.animation.core.AnimationState<*, *>,
                arg3 as kotlin.jvm.functions.Function1<*, *>,
                arg4 as kotlin.jvm.internal.Ref.BooleanRef,
                value as androidx.compose.animation.core.AnimationScope<*, *>
            )
            else -> return `InfiniteTransition$run$1$1`.i(
                arg1 as androidx.compose.runtime.MutableState<*>,
                arg2 as androidx.compose.animation.core.InfiniteTransition,
                arg3 as kotlin.jvm.internal.Ref.FloatRef,
                arg4 as kotlinx.coroutines.CoroutineScope,
                value as Long
            )
        }
    }
}
