package es.zenritec.seasports.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import es.zenritec.core.presentation.extensions.createBundle
import es.zenritec.seasports.presentation.CoastalPointInfoFragment

class SeaSpotLocationAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    private val title: String,
    private val items: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int { return items.size }

    /**
     * The title is the spot's poi id and items[position] the page's tab, under the keys that
     * CoastalPointInfoFragment reads; position must be below items.size.
     */
    override fun createFragment(position: Int): Fragment =
        CoastalPointInfoFragment().apply {
            arguments = createBundle {
                putString("poiId", title)
                putString("COASTAL_POINT_INFO_BUNDLE", items[position])
            }
        }

}
