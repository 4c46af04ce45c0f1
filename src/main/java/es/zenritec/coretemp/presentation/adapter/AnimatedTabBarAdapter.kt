/*
 * Feeds a RecyclerView of animated tab items. Assigning data passes the old and new lists to
 * autoNotify. onCreateViewHolder inflates each item and fixes its width unless the bar type is
 * TitleWithWrapIndicator. onBindViewHolder binds the item, routes taps to selectionListener and,
 * for the selected wrap-indicator tab, reports the text's width through onMeasuredWidth.
 */
package es.zenritec.coretemp.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.snapshots.ShortcutNavigationHandler
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.databinding.AnimatedTabItemLayoutBinding
import es.zenritec.coretemp.presentation.adapter.holder.AnimatedTabBarItemHolder
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType

import kotlin.properties.Delegates

internal class AnimatedTabBarAdapter(
    private val itemWidth: Int,
    private val tabBarType: AnimatedTabBarType,
    private val onMeasuredWidth: ((Int) -> Unit)?,
    private val selectionListener: ShortcutNavigationHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {
    /**
     * Only reassigning the whole list triggers notification, and autoNotify treats two items as
     * the same when their hashCode values are equal.
     */
    var data: List<AnimatedTabItemDisplayModel> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as AnimatedTabBarItemHolder
        val item = data[currentHolder.absoluteAdapterPosition]

        // The tap lambda captures this bind's position argument and item, and passes both to
        // selectionListener.
        currentHolder.bind(item, tabBarType) {
            selectionListener.invoke(position, item)
        }

        // Report the selected tab's text width so the indicator can wrap it
        if (item.isSelected && tabBarType == AnimatedTabBarType.TitleWithWrapIndicator) {
            currentHolder.binding.tabText.run {
                // UNSPECIFIED on both axes lets the text take its natural size, unconstrained by
                // the parent. If onMeasuredWidth is null, nothing is reported.
                measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                onMeasuredWidth?.invoke(measuredWidth)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AnimatedTabItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Wrap-indicator tabs keep the width from the inflated layout. Every other bar type forces
        // each item to exactly itemWidth pixels.
        if (tabBarType != AnimatedTabBarType.TitleWithWrapIndicator) {
            binding.root.layoutParams =
                binding.root.layoutParams.apply { width = itemWidth }
        }
        return AnimatedTabBarItemHolder(binding)
    }
}
