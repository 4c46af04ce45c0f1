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
import es.zenritec.video.presentation.CallbackDispatcher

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

    private var dismissRunnable: FeedbackDismissRunnable? = null
    private var dismissHandler: Handler? = null

    /**
     * Slides the layout up over 250 ms; callback runs at start, videoCallback at end.
     */
    fun animateOut(callback: Function1<*, *>, videoCallback: CallbackDispatcher) {
        // Cancel a pending auto-dismiss before sliding the feedback out
        val runnable = dismissRunnable
        if (runnable != null) {
            dismissHandler?.removeCallbacks(runnable)
            // Only the handler is cleared here; dismissRunnable keeps its reference.
            dismissHandler = null
        }

        // The upward offset is height times density, e.g. 100 × 2.0 = 200 px.
        binding.feedbackLayout.animate()
            .setDuration(250L)
            .translationY(-binding.feedbackLayout.height * resources.displayMetrics.density)
            .setInterpolator(AccelerateInterpolator(2f))
            .withStartAction(UnitCallbackRunnable(callback, 0))
            .withEndAction(UnitCallbackRunnable(videoCallback, 1))
            .start()
    }

    companion object {
        @JvmStatic
        fun showFeedback(feedback: BaseFeedback) {
            feedback.show()
        }
    }
}
