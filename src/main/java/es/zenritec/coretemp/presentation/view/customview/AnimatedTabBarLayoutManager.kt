/*
 * Horizontal, non-reversed list layout that allows horizontal scrolling only while the owning
 * bar's scrollable flag is true.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class AnimatedTabBarLayoutManager(val bar: AnimatedTabBar, context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean {
        return bar.scrollable.get()
    }

}
