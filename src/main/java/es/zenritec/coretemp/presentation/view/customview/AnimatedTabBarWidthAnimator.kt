/*
 * Function object given to the tab adapter: for a requested width, it runs a 100 ms resize
 * animation on the bar's indicator.
 */
package es.zenritec.coretemp.presentation.view.customview

import es.zenritec.coretemp.presentation.helpers.ResizeWidthAnimation

class AnimatedTabBarWidthAnimator(val bar: AnimatedTabBar) : (Int) -> Unit {

    override fun invoke(newWidth: Int) {
        with(bar.binding) {
            ResizeWidthAnimation(indicator, newWidth).apply {
                duration = 100
                indicator.startAnimation(this)
            }
        }
    }
}
