/*
 * Groups view animation helpers: fades, a horizontal translation, a scale-in, loading a slide
 * animation resource, and a RecyclerView edge effect factory that replaces the overscroll glow
 * with spring motion. While the user pulls, an edge effect moves the RecyclerView by its
 * translation on the scroll axis. On release, or when a fling is absorbed at the edge, a
 * SpringAnimation brings it back to zero. Each effect keeps its own spring references, and a new
 * pull or fling cancels the springs started before it.
 */
package es.zenritec.core.presentation.helpers

import android.graphics.Canvas
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.EdgeEffect
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.cancelAnimations
import es.zenritec.core.presentation.extensions.hide as hideView
import es.zenritec.core.presentation.extensions.onAnimPhases
import es.zenritec.core.presentation.extensions.show as showView
import java.util.concurrent.atomic.AtomicBoolean

public object AnimationHandler {

    /**
     * Any running animation is cancelled first, but the scale-in starts only when the view is
     * INVISIBLE, so a visible or gone view is just left still.
     */
    public fun animateScale(view: ImageView, interpolator: AccelerateInterpolator) {
        view.cancelAnimations()

        if (view.visibility == View.INVISIBLE) {
            // The width grows from zero to full while the height stays at full scale, pivoting at
            // half the parent's width and the parent's full height.
            val animation: Animation = ScaleAnimation(
                0f,
                1f,
                1f,
                1f,
                Animation.RELATIVE_TO_PARENT,
                0.5f,
                Animation.RELATIVE_TO_PARENT,
                1f
            )

            // Passed as the second callback to onAnimPhases; when it runs it takes the showView
            // branch.
            val onActionEnd: () -> Unit = {
                if (View.VISIBLE == View.VISIBLE) {
                    view.showView()
                } else {
                    view.hideView()
                }
            }

            animation.onAnimPhases(null, onActionEnd)
            animation.duration = 200L
            animation.interpolator = interpolator
            view.startAnimation(animation)
        }
    }

    public fun createEdgeEffectFactory(
        horizontal: Boolean,
    ): RecyclerView.EdgeEffectFactory {
        // Optional view moved together with the list (second) and the edges that also move it
        // (third: 0 = every edge), plus a divisor for the pulled distance
        val targets: Triple<RecyclerView, View, Int>? = null
        val sizeDivisor: Int? = null
        return object : RecyclerView.EdgeEffectFactory() {
            /**
             * Builds one effect per side; side is compared with the EdgeEffectFactory DIRECTION_
             * constants to pick the sign and whether the extra view follows.
             */
            override fun createEdgeEffect(recyclerView: RecyclerView, side: Int) =
                object : EdgeEffect(recyclerView.context) {
                    // Flag 1 picks the right edge when horizontal or the bottom edge when
                    // vertical, flag 2 the left or top edge; with no targets the mirror is off.
                    @Volatile
                    private var mirrorEnabled = AtomicBoolean(
                        targets?.third?.let { flags ->
                            flags == 0 ||
                                    (flags == 1 && side == DIRECTION_RIGHT && horizontal) ||
                                    (flags == 2 && side == DIRECTION_LEFT && horizontal) ||
                                    (flags == 1 && side == DIRECTION_BOTTOM && !horizontal) ||
                                    (flags == 2 && side == DIRECTION_TOP && !horizontal)
                        } ?: false
                    )

                    // Each call makes a new spring on the scroll-axis translation that settles at
                    // 0, with medium bouncy damping and low stiffness.
                    private fun createSpring(view: View) =
                        SpringAnimation(
                            view, if (horizontal) DynamicAnimation.TRANSLATION_X else DynamicAnimation.TRANSLATION_Y
                        )
                            .setSpring(
                                SpringForce()
                                    .setFinalPosition(0f)
                                    .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                                    .setStiffness(SpringForce.STIFFNESS_LOW)
                            )

                    private var firstSpringAnimation: SpringAnimation? = null
                    private var secondSpringAnimation: SpringAnimation? = null

                    private fun applyPull(pull: Float) {
                        // The pull is scaled by the list's size across the scroll axis:
                        // horizontally, a height of 1000 px, no divisor and a pull of 0.05 at the
                        // left edge give 0.2 × 1 × 1000 × 0.05 = 10 px, or −10 px at the right
                        // edge, so the list moves away from the edge being pulled.
                        val factor = 0.2f * listOf(
                            if ((side == DIRECTION_RIGHT && horizontal) || (side == DIRECTION_BOTTOM && !horizontal)) -1f else 1f,
                            (if (horizontal) recyclerView.height.toFloat() else recyclerView.width.toFloat()) / (sizeDivisor ?: 1),
                            pull
                        ).fold(1f, Float::times)

                        if (horizontal) {
                            recyclerView.translationX += factor
                            if (targets != null && mirrorEnabled.get()) targets.second.translationX += factor
                        } else {
                            recyclerView.translationY += factor
                            if (targets != null && mirrorEnabled.get()) targets.second.translationY += factor
                        }

                        // A new pull stops any running spring so the finger keeps control of the
                        // accumulated offset.
                        firstSpringAnimation?.cancel()
                        secondSpringAnimation?.cancel()
                    }

                    // Counts as finished when no spring exists or the list's spring has stopped;
                    // the mirror spring is not checked.
                    override fun isFinished() = firstSpringAnimation?.isRunning != true

                    override fun onAbsorb(velocity: Int) {
                        super.onAbsorb(velocity)

                        // The fling velocity is halved and given the pull's sign, so 4000 at the
                        // right edge starts the spring at −2000.
                        val startVelocity = 0.5f * listOf(
                            if ((side == DIRECTION_RIGHT && horizontal) || (side == DIRECTION_BOTTOM && !horizontal)) -1f else 1f,
                            velocity.toFloat()
                        ).fold(1f, Float::times)

                        firstSpringAnimation?.cancel()
                        secondSpringAnimation?.cancel()

                        firstSpringAnimation = createSpring(recyclerView).setStartVelocity(startVelocity)
                            .also(SpringAnimation::start)
                        secondSpringAnimation = if (targets != null && mirrorEnabled.get())
                            createSpring(targets.second).setStartVelocity(startVelocity).also(SpringAnimation::start)
                        else null
                    }

                    override fun onPull(deltaDistance: Float) {
                        super.onPull(deltaDistance)
                        applyPull(deltaDistance)
                    }

                    override fun onRelease() {
                        super.onRelease()
                        // Springs start only when the list is offset on the current axis; a
                        // release with the list at rest does nothing.
                        if (recyclerView.translationX != 0f && horizontal || recyclerView.translationY != 0f && !horizontal) {
                            firstSpringAnimation = createSpring(recyclerView).also(SpringAnimation::start)
                            secondSpringAnimation = if (targets != null && mirrorEnabled.get())
                                createSpring(targets.second).also(SpringAnimation::start)
                            else null
                        }
                    }

                    override fun onPull(deltaDistance: Float, displacement: Float) {
                        super.onPull(deltaDistance, displacement)
                        applyPull(deltaDistance)
                    }

                    // Drawing nothing hides the default glow, so the translation is the only
                    // visible overscroll feedback.
                    override fun draw(canvas: Canvas) = false
                }
        }
    }

    /**
     * Animates alpha to 1 with an accelerating curve; action runs from withEndAction, so it
     * follows the animation's end.
     */
    public fun fadeIn(view: View, duration: Long = 100L, action: (() -> Unit)? = null) {
        view.animate()
            ?.alpha(1f)
            ?.setDuration(duration)
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction { action?.invoke() }
            ?.start()
    }

    /**
     * Only loads slide_down with the view's context; setting and starting it is left to the
     * caller.
     */
    public fun loadAnimation(view: View): Animation =
        AnimationUtils.loadAnimation(view.context, R.anim.slide_down)

    public fun fadeOut(view: View, duration: Long = 100L, action: (() -> Unit)? = null) {
        view.animate()
            ?.alpha(0f)
            ?.setDuration(duration)
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction { action?.invoke() }
            ?.start()
    }

    /**
     * As a member extension it is callable only where AnimationHandler is the dispatch receiver,
     * such as inside with(AnimationHandler).
     */
    public fun ConstraintLayout.fadeOutLayout(action: (() -> Unit)? = null) {
        fadeOut(this, 100L, action)
    }

    public fun translateX(
        view: View,
        x: Float,
        duration: Long,
        interpolator: AccelerateInterpolator? = null,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        val animator = view.animate().translationX(x)
        // Without an interpolator the animator keeps its current one; onStart and onEnd run as the
        // animator's start and end actions.
        interpolator?.let { animator.setInterpolator(it) }
        animator.setDuration(duration)
        animator.withStartAction { onStart?.invoke() }.withEndAction { onEnd?.invoke() }.start()
    }

}
