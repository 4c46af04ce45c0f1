/*
 * Shows a banner with an HTML-formatted title and an optional action, placed either at the end or
 * below, and schedules an auto-hide callback on the main thread. Each setInfoDisplayModel call
 * first cancels the pending callback through the stored handler and hideRunnable, then posts a new
 * one. Detaching from the window cancels it too.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import es.zenritec.core.R
import es.zenritec.core.databinding.BottomInfoLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.setVisible
import es.zenritec.core.presentation.model.customview.BottomInfoDisplayModel

class BottomInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are the handler and runnable of the currently pending auto-hide. Both are replaced on
     * each setInfoDisplayModel call and read on detach.
     */
    @JvmField
    var handler: Handler? = null

    @JvmField
    var hideRunnable: Runnable? = null

    private val binding: BottomInfoLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.bottom_info_layout,
        this,
        true
    )

    val dataBinding: BottomInfoLayoutBinding get() = binding

    fun setInfoDisplayModel(
        infoDisplayModel: BottomInfoDisplayModel,
        onAutoHide: (() -> Unit)?,
        onActionClick: (() -> Unit)?,
    ) {
        binding.topText.text = HtmlCompat.fromHtml(infoDisplayModel.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val buttonEnd = binding.middleText
        val buttonBottom = binding.bottomText
        // With an action, only the view chosen by isActionBelow gets the text and click listener.
        // setVisible receives isActionBelow for the bottom view and its negation for the end view.
        // Without an action both views are hidden. A click runs the model action first, then
        // onActionClick.
        infoDisplayModel.action?.let { action ->
            val targetView = if (infoDisplayModel.isActionBelow) buttonBottom else buttonEnd
            with(targetView) {
                text = action.text
                setOnClickListener {
                    action.action?.invoke()
                    onActionClick?.invoke()
                }
            }
            buttonBottom.setVisible(infoDisplayModel.isActionBelow)
            buttonEnd.setVisible(infoDisplayModel.isActionBelow.not())
        } ?: run {
            buttonBottom.hide()
            buttonEnd.hide()
        }
        // Notifies the caller after a fixed delay
        hideRunnable?.let { handler?.removeCallbacks(it) }
        // The removal targets the old handler that the runnable was posted to. So two calls within
        // 3000 ms fire onAutoHide only once, 3000 ms after the second call.
        handler = Handler(Looper.getMainLooper()).also {
            val autoHideRunnable = Runnable { onAutoHide?.invoke() }
            it.postDelayed(autoHideRunnable, 3000)
            hideRunnable = autoHideRunnable
        }
    }

    override fun onDetachedFromWindow() {
        hideRunnable?.let { handler?.removeCallbacks(it) }
        super.onDetachedFromWindow()
    }
}
