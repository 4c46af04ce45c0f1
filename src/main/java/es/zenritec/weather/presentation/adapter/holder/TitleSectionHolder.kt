package es.zenritec.weather.presentation.adapter.holder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import es.zenritec.weather.R
import es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding

/**
 * ViewHolder for section titles with a tooltip icon.
 *
 * @property binding Binding for `item_title_section_layout.xml`.
 */
class TitleSectionHolder(
    val binding: ItemTitleSectionLayoutBinding,
    val lifecycleOwner: LifecycleOwner,
    val tooltipTextRes: Int?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts null and stays with the holder, so a recycled holder still carries it.
     */
    var tooltipBalloon: Balloon? = null

    /**
     * Sets the section title for the expanded or collapsed state and attaches
     * the click listener of the tooltip icon.
     *
     * @param isExpanded selects the expanded title when `true`, the collapsed one otherwise.
     */
    fun updateLabel(isExpanded: Boolean) {
        val titleRes = when {
            isExpanded -> R.string.selector_title_expanded
            else -> R.string.selector_title_collapsed
        }
        // The title and the tooltip click listener are reset on every call, so the latest
        // isExpanded replaces earlier ones.
        binding.titleText.text = binding.titleText.context.getString(titleRes)

        // Add click listener to tooltip icon
        binding.tooltipIcon.setOnClickListener(TitleSectionClickListener(this, isExpanded))
    }

    companion object {
        const val viewType = 0
    }
}
