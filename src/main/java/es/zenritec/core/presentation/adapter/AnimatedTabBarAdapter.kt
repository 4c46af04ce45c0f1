/*
 * Renders each tab of an animated tab bar in a RecyclerView and reports taps and measured title
 * widths through optional callbacks. Assigning data calls autoNotify, which compares old and new
 * items by hashCode to decide which rows changed. onCreateViewHolder fixes each cell to itemWidth
 * except for TitleWithWrapIndicator, whose cells keep the width from the layout. onBindViewHolder
 * then styles the title by tab type and selection state, and for a selected TitleWithWrapIndicator
 * tab it measures the title and passes its width to onWidthMeasured.
 */
package es.zenritec.core.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.AnimatedTabItemLayoutBinding
import es.zenritec.core.presentation.adapter.holder.AnimatedTabBarItemHolder
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.core.presentation.view.customview.AnimatedTabBarType
import kotlin.properties.Delegates

class AnimatedTabBarAdapter(
    private val itemWidth: Int,
    private val animatedTabBarType: AnimatedTabBarType,
    private val onWidthMeasured: ((Int) -> Unit)?,
    private val onTabSelected: ((selectedTabIndex: Pair<Int, String>) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    // Notifies only the changes between the old and the new list
    var data: List<AnimatedTabItemDisplayModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only AnimatedTabBarItemHolder
        // instances.
        val item = data[(holder as AnimatedTabBarItemHolder).absoluteAdapterPosition]

        holder.binding.apply {
            rootLayout.setOnClickListener {
                // The position is read again at click time because the list may have changed since
                // binding. NO_POSITION means the holder is no longer in the adapter, so the tap is
                // dropped.
                val currentPosition = holder.absoluteAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentItem = data[currentPosition]
                val tabName = titleText.text.toString()
                // A tap on the tab that is already selected does nothing. Otherwise the callback
                // gets the index and the id, or the shown title when the id is empty. For example,
                // index 2 with id "" and title "Lunes" sends (2, "Lunes"). For SmallFont the
                // fallback is the uppercased text.
                if (!currentItem.isSelected()) {
                    onTabSelected?.invoke(
                        Pair(currentItem.getIndex(), currentItem.getId().ifEmpty { tabName })
                    )
                }
            }

            // SmallFont and DayHour use lato_bold15; every other type uses lato_bold16.
            val textStyle = when (animatedTabBarType) {
                AnimatedTabBarType.SmallFont,
                AnimatedTabBarType.DayHour -> R.style.lato_bold15
                else                       -> R.style.lato_bold16
            }
            TextViewCompat.setTextAppearance(titleText, textStyle)

            val textColor = if (item.isSelected()) R.attr.selected_tab else R.attr.ripple_no_selected
            titleText.setTextColor(holder.itemView.context.resolveThemeAttribute(textColor))

            // Literal text takes precedence over the string resource. If both are null, the title
            // is null.
            val tabTitle = item.getText() ?: item.titleRes?.let { holder.itemView.context.getString(it) }
            titleText.text = if (animatedTabBarType == AnimatedTabBarType.SmallFont) tabTitle?.uppercase() else tabTitle

            if (item.isSelected() && animatedTabBarType == AnimatedTabBarType.TitleWithWrapIndicator) {
                // UNSPECIFIED specs measure the text's natural width without any constraint from
                // the parent.
                titleText.measure(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
                )
                onWidthMeasured?.invoke(titleText.measuredWidth)
            }
            // Applies the binding changes at once, so the row is up to date before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AnimatedTabItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.animated_tab_item_layout,
            parent,
            false
        )
        // Only wrap-indicator tabs keep the inflated layout width; all other types get the fixed
        // itemWidth.
        if (animatedTabBarType != AnimatedTabBarType.TitleWithWrapIndicator) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                this.width = itemWidth
            }
        }
        return AnimatedTabBarItemHolder(binding)
    }
}
