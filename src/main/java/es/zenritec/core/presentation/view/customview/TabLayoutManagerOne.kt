/*
 * A horizontal, non-reversed LinearLayoutManager whose horizontal scrolling follows the tab bar's
 * scrollEnabled flag each time it is queried.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class TabLayoutManagerOne(private val tabBar: AnimatedTabBar, context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return tabBar.scrollEnabled.get()
    }
}
