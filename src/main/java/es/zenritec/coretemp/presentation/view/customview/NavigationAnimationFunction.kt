/*
 * Moves a navigation indicator to a new horizontal position. Step 0 only hands a step-1 copy to
 * the main thread. Step 1 cancels running animations on the indicator and scales it in from zero
 * width if it is invisible. It then slides it to the first value of scaleRange over 200 ms and
 * tells the controller that the move has ended.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import es.zenritec.core.presentation.extensions.cancelAnimations
import es.zenritec.core.presentation.extensions.onAnimPhases
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.helpers.AnimationHandler

class NavigationAnimationFunction(
    private val controller: NavigationAnimatedController,
    private val scaleRange: Pair<Float, Boolean>,
    private val step: Int
) : () -> Unit {
    override fun invoke() {
        when (step) {
            // Re-runs the animation step on the main thread
            0 -> controller.context.runOnMainThread(NavigationAnimationFunction(controller, scaleRange, 1))
            else -> {
                val targetX = scaleRange.first
                val indicator = controller.binding.indicator
                val finalInterpolator = controller.interpolator
                // Cancelling first stops an earlier move from competing with this one when calls
                // arrive close together.
                indicator.cancelAnimations()
                if (indicator.visibility == View.INVISIBLE) {
                    // The scale grows only the X axis from 0 to 1, pivoting at the parent's
                    // horizontal center and bottom edge. It starts with the slide and uses the
                    // same 200 ms and interpolator, so both end together.
                    val startAnimation = ScaleAnimation(
                        0.0f,
                        1.0f,
                        1.0f,
                        1.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.5f,
                        Animation.RELATIVE_TO_PARENT,
                        1.0f
                    ).apply {
                        onAnimPhases(null) {
                            indicator.visibility = View.VISIBLE
                        }
                        duration = 200
                        interpolator = finalInterpolator
                    }
                    indicator.startAnimation(startAnimation)
                }
                AnimationHandler.animateTranslationX(
                    indicator,
                    targetX,
                    200L,
                    finalInterpolator
                ) {
                    controller.onIndicatorAnimationEnd()
                }
            }
        }
    }
}
