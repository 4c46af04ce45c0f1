/*
 * Supplies the ViewPager2 pages for a list of full-screen incentives, one IncentiveFragment per
 * entry. Only the incentive's qualified class name goes into each fragment's arguments, so the
 * fragment rebuilds the incentive itself and the page can be restored from saved state.
 */
package es.zenritec.core.presentation.view.feature.incentive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import es.zenritec.core.presentation.extensions.createBundle as addBundle
import es.zenritec.core.presentation.model.display.common.FullScreenIncentive

class IncentiveAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    private val incentives: List<FullScreenIncentive>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * One page per list entry; an empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = incentives.size

    override fun createFragment(position: Int): Fragment {
        val fragment = IncentiveFragment()
        // The incentive's class name tells the fragment which incentive to show
        fragment.arguments = addBundle {
            // The position must be valid for the list. If the class has no qualified name (an
            // anonymous or local class), the key stored is null and IncentiveFragment falls back
            // to NewDesign.
            putString(IncentiveFragment.KEY_POSITION, incentives[position]::class.qualifiedName)
        }
        return fragment
    }
}
