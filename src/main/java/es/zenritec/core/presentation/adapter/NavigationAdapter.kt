/*
 * Supplies ViewPager2 pages: a position found in the given map reuses that prebuilt fragment, and
 * any other position gets a new one from the factory. The page count comes from itemCount, not
 * from the map's size.
 */
package es.zenritec.core.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import es.zenritec.core.presentation.view.NavigationFragment

class NavigationAdapter(
    navMap: LinkedHashMap<Int, NavigationFragment>,
    private val itemCount: Int,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    inputOutputAction: (Int) -> NavigationFragment
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentMap: Map<Int, NavigationFragment> = navMap
    private val fragmentFactory = inputOutputAction

    override fun createFragment(position: Int): Fragment = fragmentMap[position] ?: fragmentFactory(position)

    override fun getItemCount() = itemCount
}
