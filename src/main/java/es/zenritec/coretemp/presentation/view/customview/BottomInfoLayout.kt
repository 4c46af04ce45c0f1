/*
 * Bottom banner that shows an HTML title and an optional action, then calls a dismissed callback
 * three seconds after each setInfoDisplayModel call. The action text goes to one of two views
 * depending on isActionBelow, and the other view is hidden. Each call cancels the previous pending
 * timer through hideHandler and pendingRunnable before posting a new one. As a result, only the
 * latest call's callback fires.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import es.zenritec.coretemp.databinding.BottomInfoLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel

class BottomInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    val dataBinding = BottomInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Handler and runnable of the last posted timer, kept so the next call can remove it.
     */
    var hideHandler: Handler? = null
    var pendingRunnable: Runnable? = null

    fun setInfoDisplayModel(displayModel: BottomInfoDisplayModel, dismissed: (() -> Unit)?, actionClicked: () -> Unit) {
        with(displayModel) {
            // Example: isActionBelow true puts the action in left and hides goSeeBottomInfoAction.
            val showAbove = !isActionBelow

            // Without this removal, an earlier call's timer could fire dismissed early for newly
            // shown content.
            pendingRunnable?.let {
                hideHandler?.removeCallbacks(it)
                hideHandler = null
            }

            with(dataBinding) {
                // FROM_HTML_MODE_LEGACY turns markup in title into styled text.
                info.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)

                action?.run {
                    val actionTextView =
                        if (showAbove) dataBinding.goSeeBottomInfoAction else dataBinding.left

                    actionTextView.text = text
                    // Setting a new listener replaces the one from an earlier call on the same
                    // view.
                    actionTextView.setOnClickListener {
                        actionClicked()
                    }

                    if (showAbove)
                        goSeeBottomInfoAction.show()
                    else
                        goSeeBottomInfoAction.hide()

                    if (!showAbove) {
                        left.show()
                    } else {
                        left.hide()
                    }
                } ?: run {
                    // With no action, both action views are hidden and only the title shows.
                    dataBinding.goSeeBottomInfoAction.hide()
                    dataBinding.left.hide()
                }

                // A timer is posted even when dismissed is null; in that case it fires and does
                // nothing.
                hideHandler = Handler(Looper.getMainLooper()).apply {
                    pendingRunnable = Runnable { dismissed?.invoke() }.also {
                        postDelayed(it, 3_000)
                    }
                }
            }
        }
    }
}
