package es.zenritec.core.presentation.view.customview

import es.zenritec.core.presentation.adapter.AnimatedTabBarAdapter
import es.zenritec.core.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.extensions.ScrollBehaviorListener

/**
 * The tab list set-up that initView posts: the layout manager that follows scrollEnabled, the
 * adapter holding tabList, the indicator following the list's scroll (and, with animateDivider,
 * the selected title's width), and the list scrolled to position. A tap reports the tapped tab's
 * index with the position the bar was set up with.
 */
internal class AnimatedTabBarSelectRunnable(
    private val animatedTabBarType: AnimatedTabBarType,
    private val tabBar: AnimatedTabBar,
    private val tabList: List<AnimatedTabItemDisplayModel>,
    private val animateDivider: Boolean,
    private val position: Int,
    private val onTabSelect: ((Pair<Int, Int>) -> Unit)?
) : Runnable {
    override fun run() {
        with(tabBar.dataBinding.tabsList) {
            layoutManager = TabLayoutManagerOne(tabBar, context)
            val onSelect = TabSelectionCallbackOne(onTabSelect)
            adapter = AnimatedTabBarAdapter(
                tabBar.width / tabList.size.coerceAtLeast(1),
                animatedTabBarType,
                if (animateDivider) IndicatorResizeCallback(tabBar) else null
            ) { onSelect(it.first to position) }.also { it.data = tabList }
            addOnScrollListener(ScrollBehaviorListener(IndicatorOffsetCallback(tabBar), false))
            scrollToPosition(position)
        }
    }
}
