/*
 * Custom ConstraintLayout that inflates a data-bound feedback layout into itself and exposes that
 * binding for callers to fill. animateOut first cancels any pending dismiss runnable, then slides
 * the inner coordinator layout upward and reports the start and end through callbacks.
 */
package es.zenritec.core.presentation.adapter.holder

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import es.zenritec.core.R
import es.zenritec.core.databinding.BaseFeedbackLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide

class BaseFeedback @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true at construction, so the layout is in place before the getter
     * or animateOut is called.
     */
    private val binding: BaseFeedbackLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.base_feedback_layout,
            this,
            true
        )

    fun getDataBinding(): BaseFeedbackLayoutBinding = binding
    private var handler: Handler? = null
    private var dismissRunnable: Runnable? = null
    fun animateOut(
        onAnimationStart: (Unit) -> Unit,
        onAnimationEnd: (Unit) -> Unit
    ) {
        // Removes a still-queued dismiss callback so it cannot also run while the exit animation
        // plays.
        dismissRunnable?.let {
            handler?.removeCallbacks(it)
            handler = null
        }

        // A negative translationY moves the layout upward over 250 ms, speeding up as it goes.
        binding.coordinatorLayout.animate()
            .setDuration(250)
            .translationY(-binding.coordinatorLayout.height * resources.displayMetrics.density)
            .setInterpolator(AccelerateInterpolator(2F))
            .withStartAction { onAnimationStart(Unit) }
            .withEndAction { onAnimationEnd(Unit) }
            .start()
    }

    companion object {
        // Lambda body from setFeedbackInfo: hides the given feedback view.
        fun setFeedbackInfo(baseFeedback: BaseFeedback) {
            baseFeedback.hide()
        }
    }
}
