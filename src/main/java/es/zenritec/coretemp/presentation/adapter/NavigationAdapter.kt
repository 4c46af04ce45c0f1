/*
 * Supplies pages to a FragmentStateAdapter. createFragment returns the fragment stored in navMap
 * under the page's position, and falls back to fragmentFactory for positions without an entry. The
 * page count comes from itemCount, not from navMap's size.
 */
package es.zenritec.coretemp.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import es.zenritec.coretemp.presentation.view.NavigationFragment

class NavigationAdapter(
    private val navMap: LinkedHashMap<Int, NavigationFragment>,
    private val itemCount: Int,
    lifecycle: Lifecycle,
    manager: FragmentManager,
    private val fragmentFactory: (Int) -> Fragment
) : FragmentStateAdapter(manager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return navMap[position] ?: fragmentFactory.invoke(position)
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
