/*
 * Shows a list of full-screen incentive dialogs one at a time over a ConstraintLayout, each
 * sliding up from the bottom edge. init shows the first entry, and each onDismissed call replaces
 * it with the next. After the last one, the overlay is removed and finished runs. currentDismiss
 * holds the removal action for whatever overlay is on screen, so showing a new one first removes
 * the old.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.extensions.setHtmlText
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import android.app.Activity

class FullScreenIncentiveHandler(
    private val activity: Activity,
    private val container: ConstraintLayout,
    lifecycle: Lifecycle,
    private val dialogs: List<DefaultDialogDisplayModel?>?,
    private val finished: () -> Unit,
    private val skipped: () -> Unit
) : BaseIncentiveHandler() {

    /**
     * Position of the dialog currently on screen; it only moves forward.
     */
    private var index: Int = 0
    private var currentDismiss: (() -> Unit)? = null

    /**
     * Dismisses the overlay on screen; MainActivity runs it on a back press. Null while none is
     * shown.
     */
    val backAction: (() -> Unit)?
        get() = currentDismiss

    init {
        // The first entry is shown automatically; each onDismissed advances to the next.
        if (!dialogs.isNullOrEmpty()) showDialog(index)
    }

    /**
     * With three dialogs, init shows dialog 0 and the first two dismissals show 1 and 2. The third
     * dismissal finds that size 3 is not greater than 3, so it removes the overlay and calls
     * finished. A null list makes this do nothing.
     */
    override fun onDismissed() {
        if (dialogs != null) {
            if (dialogs.size > index + 1) {
                showDialog(index + 1)
                index++
            } else {
                currentDismiss?.invoke()
                currentDismiss = null
                finished.invoke()
            }
        }
    }

    private fun showDialog(position: Int) {
        // The previous overlay is removed before the next is built, so a null entry in the list
        // leaves nothing on screen.
        currentDismiss?.invoke()

        dialogs?.get(position)?.also { displayModel ->
            with(
                FullDualOptionDialogLayoutBinding.inflate(
                    LayoutInflater.from(activity)
                )
            ) {

                bottomLayout.hide()

                // Only the home swipe and new-home tutorial incentives get the footer, the
                // animation file and a skip image that calls skipped. Any other model shows the
                // plain layout.
                when (displayModel) {
                    is FullScreenIncentive.HomeSwipe, is FullScreenIncentive.TutorialNewHome -> {
                        footerLayout.show()
                        layout.hide()
                        secondaryButton.show()

                        animationView.setAnimation((displayModel as FullScreenIncentive).animationFile)

                        thirdImage.show()
                        thirdImage.setOnClickListener { skipped.invoke() }
                    }

                    else -> {
                        footerLayout.hide()
                        layout.show()
                    }
                }

                bindDialog(
                    secondImage,
                    secondText,
                    firstImage,
                    button to secondaryButton,
                    displayModel
                )

                val message = displayModel.message
                if (message != null) {
                    firstText.setHtmlText(message.text, message.isHtmlText)
                } else {
                    firstText.hide()
                }

                root.also {
                    container.addView(it, MATCH_PARENT, MATCH_PARENT)
                    // The overlay starts one container height below its final place and animates
                    // to y zero on the main thread, which makes it slide in. bringToFront keeps it
                    // above earlier children.
                    it.y = container.height.toFloat()
                    it.bringToFront()
                    activity.runOnMainThread { it.animate().y(0f) }
                    it.elevation = activity.resources.getDimension(R.dimen._10dp)
                }

                // The action clears itself after removing the view, so a later
                // currentDismiss?.invoke finds nothing to run.
                currentDismiss = {
                    container.removeView(root)
                    currentDismiss = null
                }
            }
        }
    }
}
