/*
 * Pages through a list of full-screen incentives with one IncentiveFragment per item. Each page
 * gets only its item's qualified class name, so two items of the same subclass give identical
 * pages.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import es.zenritec.core.presentation.extensions.createBundle
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive

class IncentiveAdapter(
    lifecycle: Lifecycle,
    manager: FragmentManager,
    val items: List<FullScreenIncentive>,
) : FragmentStateAdapter(manager, lifecycle) {

    // The fragment resolves which incentive to show from the class name stored here
    override fun createFragment(position: Int): Fragment = IncentiveFragment().apply {
        arguments = createBundle { putString("KEY_POSITION", items[position]::class.qualifiedName) }
    }

    /**
     * An empty list shows no pages.
     */
    override fun getItemCount(): Int = items.size
}
