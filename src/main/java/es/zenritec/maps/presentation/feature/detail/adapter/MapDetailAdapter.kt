/*
 * Supplies the pages of a ViewPager2, one MapTypeFragment for each entry in
 * mapTypeDisplayModel.mapTypes, handing every page the whole model plus its own index as fragment
 * arguments.
 */
package es.zenritec.maps.presentation.feature.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import es.zenritec.core.presentation.extensions.buildArguments
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.maps.presentation.feature.detail.MapTypeFragment

class MapDetailAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    val mapTypeDisplayModel: MapTypeDisplayModel
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // An empty mapTypes list gives a pager with no pages; with three entries, positions 0 to 2
        // are requested.
        return mapTypeDisplayModel.mapTypes.size
    }

    /**
     * FragmentStateAdapter may ask again for a page it has destroyed, so each call builds a new
     * fragment and everything it needs travels in its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        return MapTypeFragment().apply {
            // Pass the map model and the selected page to the fragment
            arguments = buildArguments {
                // The keys are plain string literals, so whatever reads these arguments must use
                // the same spellings.
                putParcelable("mapTypeDisplayModel", mapTypeDisplayModel)
                putInt("position", position)
            }
        }
    }
}
