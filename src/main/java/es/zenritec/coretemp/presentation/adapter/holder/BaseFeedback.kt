package es.zenritec.coretemp.presentation.adapter.holder

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import es.zenritec.coretemp.databinding.BaseFeedbackLayoutBinding
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel

@StabilityInferred(parameters = 0)
class BaseFeedback @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    val binding: BaseFeedbackLayoutBinding = BaseFeedbackLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @JvmField
    var dismissRunnable: FeedbackDismissRunnable? = null
    @JvmField
    var dismissHandler: Handler? = null

    /**
     * Slides the layout up over 250 ms; callback runs at start, videoCallback at end.
     */
    @Suppress("UNCHECKED_CAST")
    fun animateOut(callback: Function1<*, *>, videoCallback: Function1<*, *>?) {
        // Cancel a pending auto-dismiss before sliding the feedback out
        val runnable = dismissRunnable
        if (runnable != null) {
            dismissHandler?.removeCallbacks(runnable)
            // Only the handler is cleared here; dismissRunnable keeps its reference.
            dismissHandler = null
        }

        // The upward offset is the container's height in pixels.
        binding.feedbackContainer.animate()
            .setDuration(250L)
            .translationY(-binding.feedbackContainer.height.toFloat())
            .setInterpolator(AccelerateInterpolator(2f))
            .withStartAction(UnitCallbackRunnable(callback as (Unit) -> Unit, 0))
            .withEndAction(UnitCallbackRunnable(videoCallback as ((Unit) -> Unit)?, 1))
            .start()
    }

    /**
     * Slides the banner out: onStart runs as the slide starts and onEnd once it ends.
     */
    fun hideFeedback(onStart: (() -> Unit)?, onEnd: (() -> Unit)?) {
        animateOut({ _: Unit -> onStart?.invoke() }, { _: Unit -> onEnd?.invoke() })
    }

    /**
     * Schedules the banner's dismissal for model; onHidden runs as it slides out.
     */
    fun scheduleHide(onHidden: () -> Unit, model: FeedbackDisplayModel) {
        FeedbackDismissRunnable(this, { _: Any? -> onHidden() }, model).run()
    }

    companion object {
        @JvmStatic
        fun showFeedback(feedback: BaseFeedback) {
            feedback.show()
        }
    }
}
