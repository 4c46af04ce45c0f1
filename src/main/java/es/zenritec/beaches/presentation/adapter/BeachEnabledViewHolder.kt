/*
 * Binds a titled, nested list of active-detail items that can collapse when it is long. Each call
 * to bindEnabledItems builds a fresh EnabledAdapter. Above the threshold, the list is either
 * clipped to a fixed height under a fading overlay or allowed to wrap its content. The show-more
 * row only reports clicks through onShowMoreClick, so the caller must flip expanded and bind
 * again.
 */
package es.zenritec.beaches.presentation.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.R
import es.zenritec.beaches.databinding.BeachEnabledLayoutBinding
import es.zenritec.beaches.presentation.model.BeachActiveDetailDisplayModel
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.resolveColorAttr
import es.zenritec.core.presentation.extensions.setIconRes
import es.zenritec.core.presentation.extensions.show

import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class BeachEnabledViewHolder(
    val binding: BeachEnabledLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Lists with more items than this get the show-more row; a list of exactly 5 items still
         * shows in full.
         */
        private const val ITEM_VISIBILITY_THRESHOLD = 5
    }

    fun bindEnabledItems(
        items: List<BeachActiveDetailDisplayModel>, titleResId: Int, expanded: Boolean, onShowMoreClick: () -> Unit
    ) = with(binding) {
        titleText.text = titleText.context.getString(titleResId)
        val beachEnabledAdapter = EnabledAdapter(items)
        recyclerView.adapter = beachEnabledAdapter
        if (items.size > ITEM_VISIBILITY_THRESHOLD) {
            showMoreContainer.show()
            showMoreIcon.setIconRes(R.drawable.ic_navigate_down)
            // Icon and rotation are reset on every bind because a recycled holder may still carry
            // the expanded state of an earlier row.
            showMoreIcon.rotation = 0f
            if (!expanded) {
                enabledGradientView.show()
                // Collapsed height is five times the dimension in pixels; if the dimension
                // resolves to 64 px, the list is clipped to 320 px.
                val defaultHeight = (recyclerView.context.resources.getDimension(R.dimen.spacing_32_logical_pixels) * 5).roundToInt()
                recyclerView.layoutParams.height = defaultHeight
                showMoreText.text = showMoreText.context.getString(R.string.show_more)
                // Fades from transparent to the surface color over the cut-off list
                enabledGradientView.apply {
                    val bgColor = context.resolveColorAttr(R.attr.colorSurfaceContainerLowest)
                    // Both colors keep the surface RGB, with alpha 0 at the top and 255 at the
                    // bottom, so the lower rows fade out.
                    val startColor = Color.argb(0, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor))
                    val endColor = Color.argb(255, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor))
                    background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
                    )
                }
            } else {
                enabledGradientView.hide()
                recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                showMoreText.text = showMoreText.context.getString(R.string.show_less)
                showMoreIcon.rotation = 180f
            }
            showMoreContainer.setOnClickListener {
                onShowMoreClick()
            }
        } else {
            showMoreContainer.hide()
            enabledGradientView.hide()
            recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Applies the bound values now rather than on the next frame.
        executePendingBindings()
    }
}
