/*
 * Supplies one HomeFragment per display model to a ViewPager2, building each page's arguments from
 * its model and recording the new page in the optional shared position map as a weak reference, so
 * holders can reach live pages without keeping them alive.
 */
package es.zenritec.weatherapp.presentation.view.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.presentation.extensions.createBundle
import es.zenritec.coretemp.presentation.model.feature.homepager.HomePagerDisplayModel
import es.zenritec.weatherapp.presentation.view.HomeFragment

import java.lang.ref.WeakReference
import java.util.Hashtable

class HomePagerAdapter(
    lifecycle: Lifecycle,
    manager: FragmentManager,
    val homePagerDisplayModel: List<HomePagerDisplayModel>,
    val pageFragments: Hashtable<Int, WeakReference<HomeFragment>>?,
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int = homePagerDisplayModel.size

    override fun createFragment(position: Int): Fragment =
        try {
            createHomeFragment(position)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            // Reached only if the first attempt threw; the exception is recorded and creation is
            // tried once more, and a failure here propagates.
            createHomeFragment(position)
        }

    fun createHomeFragment(position: Int): HomeFragment =
        HomeFragment().apply {
            arguments = createBundle(HomePagerLambda(homePagerDisplayModel[position], 2))
            pageFragments?.put(position, WeakReference(this))
        }
}
