/*
 * Packs several callbacks into one Function1 class, where kind picks the behaviour and captured
 * holds its only value.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.contentDescription

/**
 * Lambdas shared by the personalization composables, selected by [kind].
 */
class WindCompassLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 first, so a wrong argument for the kind throws ClassCastException. Kind
     * 0 sets the content description from captured, or empty; 1 hands captured to the dispose
     * handler; 2 calls captured if non-null; any other kind copies captured's value into
     * rotationZ.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> { p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; p1.contentDescription = (captured as String?) ?: "" }
            1 -> { p1 as androidx.compose.runtime.DisposableEffectScope; PersonalizationBaseContentOnDispose(captured as es.zenritec.coretemp.presentation.helpers.TTSManager) }
            2 -> { p1 as Offset; (captured as kotlin.jvm.functions.Function0<*>?)?.invoke(); Unit }
            else -> { p1 as androidx.compose.ui.graphics.GraphicsLayerScope; p1.rotationZ = ((captured as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat() }
        }
    }
}
