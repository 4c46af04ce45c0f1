/*
 * Binds a filter row with two region pickers, province and municipality, into a RecyclerView item.
 * bind sets the label, shows or hides the municipality container from hasMunicipality, then passes
 * each picker to bindRegion with its own title, selected model, callbacks and clear index. The
 * municipality picker depends on the province: with no province set, it is made non-clickable and
 * dimmed after bindRegion has run. bindRegion switches between an enabled view that shows the
 * chosen region name and a disabled placeholder.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.DropDownLayoutBinding
import es.zenritec.core.databinding.FilterDropDownLayoutBinding
import es.zenritec.core.presentation.extensions.gone
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.removeClickListener
import es.zenritec.core.presentation.extensions.visible
import es.zenritec.core.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.core.presentation.model.filter.FilterConfiguration
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel

@StabilityInferred(parameters = 0)
class DropdownHolder(private val binding: FilterDropDownLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FilterTypeDisplayModel.DropDownDisplayModel, configuration: FilterConfiguration) {
        binding.label.text = binding.label.context.getString(data.title3)
        if (data.hasMunicipality) {
            binding.filterItemMunicipalityContainer.visible()
        } else {
            binding.filterItemMunicipalityContainer.gone()
        }

        // The province picker is always clickable, and clearing it reports index 0 to clearAction.
        bindRegion(
            titleRes = R.string.province,
            model = data.province,
            binding = binding.filterItemProvinceLayout,
            onSelect = { configuration.onProvinceAction?.invoke() },
            onClear = { configuration.clearAction?.invoke(0) },
            clickable = true,
        )

        // Clearing the municipality reports index 1, and its enabled view only gets select and
        // clear handlers once a province has been chosen.
        bindRegion(
            titleRes = R.string.municipality,
            model = data.municipality,
            binding = binding.filterItemMunicipalityLayout,
            onSelect = { configuration.onMunicipalityAction?.invoke() },
            onClear = { configuration.clearAction?.invoke(1) },
            clickable = data.province.isNotNull(),
        )

        // This must run after bindRegion, because removing the listeners here undoes the
        // placeholder click handler that bindRegion sets when no municipality is selected.
        if (data.province != null) {
            binding.filterItemMunicipalityContainer.alpha = 1f
        } else {
            binding.filterItemMunicipalityLayout.filterItemEnabledContainer.removeClickListener()
            binding.filterItemMunicipalityLayout.filterItemDisabledContainer.removeClickListener()
            binding.filterItemMunicipalityContainer.alpha = 0.5f
        }
    }

    companion object {
        /**
         * Both containers lose their click listeners first, because a recycled holder would
         * otherwise keep handlers bound to an earlier item's callbacks.
         */
        private fun bindRegion(
            titleRes: Int,
            model: SelectedRegionDisplayModel?,
            binding: DropDownLayoutBinding,
            onSelect: () -> Unit,
            onClear: () -> Unit,
            clickable: Boolean,
        ) {
            val enabled = binding.filterItemEnabledContainer
            enabled.removeClickListener()

            val disabled = binding.filterItemDisabledContainer
            disabled.removeClickListener()

            if (model != null) {
                enabled.visible()
                disabled.gone()
                binding.filterItemValue.text = model.regionName
                
                // When clickable is false, the enabled container stays without a listener, since
                // it was cleared at the top of this method.
                if (clickable) {
                    enabled.setOnClickListener { onSelect() }
                    binding.filterItemClear.setOnClickListener { onClear() }
                }
                
                binding.filterItemEnabledTitle.text = binding.filterItemEnabledTitle.context.getString(titleRes)
            } else {
                enabled.gone()
                disabled.visible()
                // With nothing selected, tapping the placeholder still opens the picker so the
                // user can make a first choice.
                disabled.setOnClickListener { onSelect() }
                binding.filterItemDisabledTitle.text = binding.filterItemDisabledTitle.context.getString(titleRes)
            }
        }
    }
}
