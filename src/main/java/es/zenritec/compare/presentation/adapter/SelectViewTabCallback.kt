/*
 * When called with a tab type and an index, this selects the tab at that index in the binding's
 * tab layout first, then passes the same pair on to the callback, if one is set.
 */
package es.zenritec.compare.presentation.adapter

import es.zenritec.compare.databinding.TypeViewSectionItemBinding

internal class SelectViewTabCallback(
    private val binding: TypeViewSectionItemBinding,
    private val callback: ((Pair<PoiTabsType, Int>)-> Unit)?
) : (Pair<PoiTabsType, Int>) -> Unit {
    override fun invoke(idx: Pair<PoiTabsType, Int>) {
        binding.tabLayout.selectTab(idx.second)
        callback?.invoke(idx)
    }
}
