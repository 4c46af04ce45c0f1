/*
 * Supplies one pager page per SkiViewPagerData entry, taking each page title from its entry and
 * only resuming the fragment that is on screen.
 */
package es.zenritec.home.ski

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import es.zenritec.home.model.SkiViewPagerData

class SkiPagerAdapter(
    fm: FragmentManager,
    private val dataList: List<SkiViewPagerData>,
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return titleAt(position)
    }

    /**
     * The fragment is built from the position alone, so dataList supplies only the titles and the
     * count.
     */
    override fun getItem(position: Int): Fragment {
        return FragmentFactory.createFragment(position)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    fun titleAt(position: Int): String {
        return dataList[position].title
    }
}
