/*
 * A function object that, given a target width, starts a 100 ms ResizeWidthAnimation on the tab
 * bar's divider. Each call starts a new animation on that view.
 */
package es.zenritec.core.presentation.view.customview

import es.zenritec.core.presentation.helpers.ResizeWidthAnimation

internal class IndicatorResizeCallback(private val tabBar: AnimatedTabBar) : (Int) -> Unit {
    override fun invoke(width: Int) {
        with(tabBar) {
            val newWidth: ResizeWidthAnimation =
                ResizeWidthAnimation(
                    width,
                    dataBinding.dividerView
                )
            newWidth.duration = 100
            dataBinding.dividerView.startAnimation(newWidth)
        }
    }
}
