/*
 * Binds a settings row with two tab layouts, temperature units first and wind units second. For
 * each layout, the isTabListLaidOut check on its tab list decides between installing the tabs with
 * a click handler and only updating them. A click selects the tab and passes that option's title
 * to the matching callback.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.extensions.isLaidOut as isTabListLaidOut
import es.zenritec.core.presentation.model.SettingsConfigStruct
import es.zenritec.core.presentation.model.SettingsDisplayModel
import es.zenritec.weatherapp.databinding.ItemSettingsUnitsBinding

@StabilityInferred(parameters = 0)
class SettingsUnitsHolder(val binding: ItemSettingsUnitsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        settingsDisplayModel: SettingsDisplayModel,
        onTemperatureTabSelected: ((Any?) -> Unit)?,
        onWindTabSelected: ((Any?) -> Unit)?,
    ) {
        // Throws ClassCastException if the model's title is any other type, so only unit rows may
        // reach this holder.
        val unitItem = settingsDisplayModel.title as SettingsConfigStruct.UnitsMetrics

        binding.run {
            // FIRST TAB LAYOUT - TEMPERATURE
            if (binding.firstTabLayout.dataBinding.tabLayoutTabs.isTabListLaidOut()) {
                binding.firstTabLayout.setTabs(unitItem.temperatureValues) { pair ->
                    val position = pair.second
                    binding.firstTabLayout.selectTab(position)
                    // pair.second is the tapped position, so tapping position 1 reports
                    // temperatureValues[1].title. A null callback is skipped.
                    onTemperatureTabSelected?.invoke(unitItem.temperatureValues[pair.second].title)
                }
            } else {
                binding.firstTabLayout.updateTabs(unitItem.temperatureValues)
            }

            // SECOND TAB LAYOUT - WIND
            if (binding.secondTabLayout.dataBinding.tabLayoutTabs.isTabListLaidOut()) {
                binding.secondTabLayout.setTabs(unitItem.windValues) { pair ->
                    val position = pair.second
                    binding.secondTabLayout.selectTab(position)
                    // Same flow as the temperature tabs, but it reads windValues and calls
                    // onWindTabSelected.
                    onWindTabSelected?.invoke(unitItem.windValues[pair.second].title)
                }
            } else {
                binding.secondTabLayout.updateTabs(unitItem.windValues)
            }

            // Applies pending binding changes now rather than on the next frame, so a recycled row
            // shows this model straight away.
            executePendingBindings()
        }
    }
}
