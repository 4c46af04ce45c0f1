/*
 * Builds an animated tab bar in one pass. It works out each tab's width from the bar type, then
 * sizes and pads the indicator, connects an adapter and layout manager to the bar's RecyclerView,
 * and scrolls to the selected tab. It reads tabBar.width, so the widths it derives only make sense
 * once the bar has a measured width.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import es.zenritec.coretemp.R
import es.zenritec.core.databinding.AnimatedTabBarLayoutBinding
import es.zenritec.coretemp.presentation.adapter.AnimatedTabBarAdapter
import es.zenritec.coretemp.presentation.extensions.addScrollBehavior
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.helpers.AnimationHandler

class AnimatedTabBarSetup(
    private val tabBar: AnimatedTabBar,
    private val type: AnimatedTabBarType,
    private val tabs: List<AnimatedTabItem>,
    private val animated: Boolean,
    private val onTabSelected: ((position: Int) -> Unit),
    private val selectedIndex: Int,
    private val binding: AnimatedTabBarLayoutBinding
) : Runnable {
    override fun run() {
        // This local shadows the constructor's binding with the tab bar's own binding, while the
        // later steps that write this.binding use the one passed in.
        val binding = tabBar.binding

        // DayHour tabs get a fixed width from a dimension resource, and other types split the bar
        // evenly. For example, a 1080 px bar with 4 tabs gives 270 px each, and an empty list
        // divides by 1, so the one width is the whole bar.
        val itemWidth = when (type) {
            AnimatedTabBarType.DayHour -> tabBar.context.resources.getDimension(R.dimen.animated_bar_item_width_with_margins).toInt()
            else -> {
                tabBar.width / if (tabs.isNotEmpty()) tabs.size else 1
            }
        }

        if (type != AnimatedTabBarType.DayHour) {
            val bgHorizontalMargin = tabBar.context.resources.getDimension(R.dimen.spacing_loose)
            val indicatorLP = (binding.indicator.layoutParams as ConstraintLayout.LayoutParams)
            indicatorLP.marginStart = bgHorizontalMargin.toInt()
            indicatorLP.marginEnd = bgHorizontalMargin.toInt()
            binding.indicator.layoutParams = indicatorLP
        } else {
            // DayHour keeps the indicator's layout margins and only shortens the tab bar's
            // animation duration.
            tabBar.animationDuration = 100
        }

        val lm = TabLayoutManager(tabBar, tabBar.context)
        val animatedTabBarAdapter = AnimatedTabBarAdapter(
            itemWidth,
            type,
            tabBar::updateIndicatorSize,
            { _, position ->
                onTabSelected(position)
            })
        animatedTabBarAdapter.items = tabs

        // Both branches set up the list the same way, and animated only adds the custom edge
        // effect. The selected tab is then scrolled so its center meets the bar's center: with
        // 1080 and 270 the offset is 540 - 135 = 405 px.
        if (animated) {
            binding.recyclerView.setupRecyclerView(lm, animatedTabBarAdapter, true)
            binding.recyclerView.edgeEffectFactory = AnimationHandler.createEdgeEffect(true, 2)
        } else {
            binding.recyclerView.setupRecyclerView(lm, animatedTabBarAdapter, true)
        }
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            this@AnimatedTabBarSetup.selectedIndex,
            tabBar.width / 2 - itemWidth / 2
        )

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // Adjust indicator width based on margin
        val indicatorLayoutParams = this.binding.indicator.layoutParams
        // TitleWithWrapIndicator keeps the indicator width from its layout. Other types make it
        // one tab wide minus its start and end margins, for example 270 - (24 + 24) = 222 px, and
        // margins count as 0 when the params are not MarginLayoutParams.
        if (type != AnimatedTabBarType.TitleWithWrapIndicator) {
            val indicatorSizeDelta = itemWidth - (((indicatorLayoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                ?: 0) + ((indicatorLayoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd
                ?: 0))
            indicatorLayoutParams.width = indicatorSizeDelta
            this.binding.indicator.layoutParams = indicatorLayoutParams
        }

        this.binding.recyclerView.addScrollBehavior(this.binding.applyMotilityAction())

        // The final scroll is posted so it runs after the messages already queued on the view's
        // thread, and it repeats the selection with an offset of 0.
        this@AnimatedTabBarSetup.tabBar.post {
            this@AnimatedTabBarSetup.tabBar.scrollToPosition(this@AnimatedTabBarSetup.selectedIndex, 0)
        }
    }
}
