/*
 * Adapts an optional lambda to Animator.AnimatorListener, running it only when the animation ends
 * and ignoring start, repeat and cancel.
 */
package es.zenritec.core.presentation.helpers

import android.animation.Animator

public class AnimatorEndListener(private val action: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        action?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
