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
    private val items: List<Int>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int { return items.size }

    /**
     * The title string is the bundle key and items[position] its value; position must be below
     * items.size.
     */
    override fun createFragment(position: Int): Fragment =
        CoastalPointInfoFragment().apply {
            arguments = createBundle {
                title to items[position]
            }
        }

}
