/*
 * Builds a RecyclerView edge effect that draws no glow and instead moves the list along one axis
 * while it is pulled past an edge. A low-stiffness, bouncy spring brings the list back to zero
 * when it is released or a fling is absorbed. Pulls add to the list's translation and cancel any
 * running spring, while release and absorb each start a new spring from the current offset. The
 * object also offers small ViewPropertyAnimator helpers for fades and horizontal slides.
 */
package es.zenritec.coretemp.presentation.helpers

import android.graphics.Canvas
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean

object AnimationHandler {
  // Overscroll translates the list itself and a spring brings it back on release
  fun createEdgeEffectFactory(horizontal: Boolean): RecyclerView.EdgeEffectFactory {
    val sizeDivisor: Int? = null
    return object : RecyclerView.EdgeEffectFactory() {
      override fun createEdgeEffect(
        recyclerView: RecyclerView,
        direction: Int
      ): EdgeEffect {
        // One instance is made per edge; each keeps its own springs but shares the same
        // recyclerView and horizontal flag.
        return object : EdgeEffect(recyclerView.context) {

          private var primarySpring: SpringAnimation? = null
          private var secondarySpring: SpringAnimation? = null

          private fun createSpring(view: View): SpringAnimation? {
            return SpringAnimation(
              view,
              if (horizontal) DynamicAnimation.TRANSLATION_X else DynamicAnimation.TRANSLATION_Y
            ).setSpring(
              SpringForce()
                .setFinalPosition(0f)
                .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW)
            )
          }

          private val isFinished = AtomicBoolean(false)

          /**
           * Counts as finished when no spring exists or once it has stopped running, so the effect
           * stays active while the list returns.
           */
          override fun isFinished() = primarySpring?.isRunning?.not() ?: true

          override fun onRelease() {
            super.onRelease()
            // A spring starts only if the list is displaced on the chosen axis; && binds tighter
            // than ||, so each axis is paired with its flag.
            if (recyclerView.translationX != 0F && horizontal || recyclerView.translationY != 0F && !horizontal) {
              primarySpring = createSpring(recyclerView)?.also { it.start() }
              secondarySpring = null
            }
          }

          override fun onAbsorb(velocity: Int) {
            super.onAbsorb(velocity)
            // The right and bottom edges push the list the negative way and the other edges push
            // it the positive way.
            val direction = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT && horizontal
              || direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM && !horizontal
            ) -1F else 1F
            // The start velocity is half the absorbed velocity, with a sign; 2000 at the bottom
            // edge of a vertical list gives 0.5 × -1 × 2000 = -1000.
            val finalVel = listOf(direction, velocity.toFloat()).fold(0.5F) { acc, f -> acc * f }
            // Old springs are cancelled first so two animations never drive the same translation
            // property.
            primarySpring?.cancel()
            secondarySpring?.cancel()

            primarySpring = createSpring(recyclerView)?.setStartVelocity(finalVel)?.also { it.start() }
            secondarySpring = null
          }

          override fun onPull(deltaDistance: Float) {
            super.onPull(deltaDistance)
            applyPull(deltaDistance)
          }

          private fun applyPull(deltaDistance: Float) {
            val direction =
              if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT && horizontal
                || direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM && !horizontal
              ) -1F else 1F
            val size = (if (horizontal) recyclerView.height else recyclerView.width).toFloat()
            // The offset is 0.2 × direction × size × deltaDistance, with the divisor at 1 because
            // sizeDivisor is null; size 1000 and deltaDistance 0.1 at the top edge add 20 px.
            val finalDistance =
              listOf(direction, size / (sizeDivisor ?: 1), deltaDistance).fold(0.2F) { acc, f -> acc * f }
            if (horizontal)
              recyclerView.translationX += finalDistance
            else
              recyclerView.translationY += finalDistance
            // Stopping a return spring here keeps it from fighting the finger's pull.
            primarySpring?.cancel()
            secondarySpring?.cancel()
          }

          override fun onPull(deltaDistance: Float, displacement: Float) {
            super.onPull(deltaDistance, displacement)
            applyPull(deltaDistance)
          }

          /**
           * Returning false means nothing is drawn on the canvas, so the translation is the only
           * visible feedback.
           */
          override fun draw(canvas: Canvas?) = false
        }
      }
    }
  }

  /**
   * Animates alpha to 1 over duration milliseconds, 100 by default, with acceleration, then runs
   * onEnd if it was given.
   */
  fun fadeIn(view: View, duration: Long = 100, onEnd: (() -> Unit)? = null) {
    view.animate()?.alpha(1F)?.setDuration(duration)?.setInterpolator(AccelerateInterpolator())
      ?.withEndAction { onEnd?.invoke() }?.start()
  }

  fun fadeOut(view: View, duration: Long = 100, onEnd: (() -> Unit)? = null) {
    view.animate()?.alpha(0F)?.setDuration(duration)?.setInterpolator(AccelerateInterpolator())
      ?.withEndAction { onEnd?.invoke() }?.start()
  }

  fun animateTranslationX(
    view: View,
    translationX: Float,
    duration: Long,
    interpolator: AccelerateInterpolator?,
    startAction: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
  ) {
    view.animate()
      .translationX(translationX)
      .apply {
        // With a null interpolator the animator keeps the one it already had.
        interpolator?.let { setInterpolator(it) }
        setDuration(duration)
      }.withStartAction { startAction?.invoke() }
      .withEndAction { endAction?.invoke() }
      .start()
  }
}
