/*
 * Animation listener that calls the given callback once each time an animation ends, and ignores
 * start and repeat events.
 */
package es.zenritec.coretemp.presentation.extensions

import android.view.animation.Animation

class AnimPhasesListener(private val callback: () -> Unit): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
