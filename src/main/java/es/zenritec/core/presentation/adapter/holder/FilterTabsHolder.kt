/*
 * Binds a filter row's title and a tab layout of its options. On the first bind, while the inner
 * tab list has no adapter, it builds the tabs together with a selection handler. Later binds of
 * the recycled view only replace the tab data.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.FilterTabLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.core.presentation.model.display.common.FilterTypeDisplayModel

@StabilityInferred(parameters = 0)
class FilterTabsHolder(private val binding: FilterTabLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FilterTypeDisplayModel, callback: ((Any) -> Unit)?) {
        binding.titleText.text = binding.titleText.context.getString(data.title)

        binding.tabLayout.apply {
            if (binding.tabLayout.dataBinding.tabLayoutTabs.hasNoAdapter()) {
                // On a tap, the tab at pos.second is selected and that same value is passed on to
                // callback.
                setTabs(data.optionList) { pos ->
                    selectTab(pos.second)
                    callback?.invoke(pos.second)
                }
            } else {
                updateTabs(data.optionList)
            }
        }
    }
}
