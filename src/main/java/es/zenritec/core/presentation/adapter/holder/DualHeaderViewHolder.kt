/*
 * Renders a header row with a left title, an optional right label and a divider, and can attach a
 * balloon tooltip to the right label. bind first cancels any tooltip still waiting from an earlier
 * bind, then sets the texts, visibility and click listeners. If a tooltip is requested and balloon
 * is still null, it posts a Runnable on the main looper that builds and shows the balloon 500 ms
 * later. Once balloon has been set, later binds of this holder schedule no further tooltip.
 */
package es.zenritec.core.presentation.adapter.holder

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import es.zenritec.core.databinding.DualHeaderLayoutBinding
import es.zenritec.core.presentation.extensions.createBalloon
import es.zenritec.coretemp.presentation.extensions.getScreenWidth
import es.zenritec.core.presentation.extensions.gone
import es.zenritec.core.presentation.extensions.hide as invisible
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.extensions.visible
import es.zenritec.core.presentation.model.customview.DualHeaderDisplayModel

@StabilityInferred(parameters = 0)
class DualHeaderViewHolder(
    private val binding: DualHeaderLayoutBinding,
    lifecycleOwnerParam: LifecycleOwner,
    private val maxWidth: Int?, // Optional width constraint for balloon
    private val onBalloonClick: ((Number?) -> Unit)?, // Optional tooltip callback
) : RecyclerView.ViewHolder(binding.root) {

    private val lifecycleOwner: LifecycleOwner = lifecycleOwnerParam

    /**
     * Assigned by the posted tooltip Runnable; while it is non-null, bind does not schedule
     * another tooltip.
     */
    var balloon: Balloon? = null

    /**
     * The handler uses the main looper, so the delayed Runnable runs on the UI thread, where views
     * can be touched.
     */
    private val tooltipHandler = Handler(Looper.getMainLooper())
    private var pendingTooltip: Runnable? = null

    fun bind(dualHeaderDisplayModel: DualHeaderDisplayModel) {
        // A recycled holder would otherwise show a tooltip built from the previous item's header
        // and callback.
        pendingTooltip?.let { tooltipHandler.removeCallbacks(it) }
        pendingTooltip = null
        dualHeaderDisplayModel.leftHeader?.let {
            binding.primaryText.text = itemView.context.resources.getString(it)
        }

        if (dualHeaderDisplayModel.rightHeader != null) {
            binding.rightText.visible()
            val text = itemView.context.resources.getString(dualHeaderDisplayModel.rightHeader)
            binding.rightText.text = text

            if (dualHeaderDisplayModel.showTooltip && balloon == null) {
                pendingTooltip = Runnable {
                     val rightText = binding.rightText
                     // On tablets the width is converted from pixels using the screen metric
                     val width = if (rightText.context.isTablet()) maxWidth?.let { (it / rightText.context.getScreenWidth()).toInt() } else 20
                     // On phones the width passed is a fixed 20 whatever maxWidth is, and on a
                     // tablet it is null when maxWidth is null. A click on the balloon reports the
                     // right header's resource id to onBalloonClick.
                     val newBalloon = rightText.createBalloon(
                         2131558844,
                         0.9f,
                         lifecycleOwner,
                         width,
                         0,
                         0,
                         locationTouch = 1f,
                         onClick = {
                             onBalloonClick?.invoke(dualHeaderDisplayModel.rightHeader)
                         }
                     )
                     // The balloon is stored before it is shown, so that any bind running
                     // afterwards sees it and skips scheduling.
                     balloon = newBalloon
                     Balloon.n(newBalloon, rightText)
                }.also { tooltipHandler.postDelayed(it, 500) }
            }
        } else {
            binding.rightText.gone()
        }

        if (dualHeaderDisplayModel.hasSeparator) {
            binding.divider.visible()
        } else {
            binding.divider.invisible()
        }

        // Both listeners are replaced on every bind, so each one calls the current model's actions
        // rather than those of an earlier item.
        binding.primaryText.setOnClickListener { dualHeaderDisplayModel.onLeftClick?.invoke() }
        binding.rightText.setOnClickListener { dualHeaderDisplayModel.onRightClick?.invoke() }
        // This applies the pending data-binding changes at once, so the row is measured with the
        // new values before it is laid out.
        binding.executePendingBindings()
    }
}
