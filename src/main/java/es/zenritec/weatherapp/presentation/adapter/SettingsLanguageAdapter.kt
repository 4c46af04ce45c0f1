/*
 * Shows selectable language rows through ComposeAdapter, and each holder renders a
 * SettingLanguageItem inside Screen. getItem and getItemCount both read items, and a click reports
 * that row's languageTag to onLanguageSelected.
 */
package es.zenritec.weatherapp.presentation.adapter

import es.zenritec.core.presentation.compose.ComposeAdapter
import es.zenritec.core.presentation.compose.ComposeViewHolder
import es.zenritec.core.presentation.compose.component.Screen
import es.zenritec.weatherapp.presentation.composable.SettingLanguageItem
import es.zenritec.weatherapp.presentation.model.SettingsLanguageDisplayModel

class SettingsLanguageAdapter(
    private val onLanguageSelected: ((String) -> Unit)?,
) : ComposeAdapter<SettingsLanguageDisplayModel>() {

    var items: List<SettingsLanguageDisplayModel> = emptyList()

    /**
     * When onLanguageSelected is null, the row still renders, but clicking it does nothing.
     */
    override fun bind(item: SettingsLanguageDisplayModel, holder: ComposeViewHolder) {
        holder.bind {
            Screen {
                SettingLanguageItem(
                    settingsLanguageDisplayModel = item,
                    onClick = {
                        onLanguageSelected?.invoke(item.languageTag)
                    }
                )
            }
        }
    }

    override fun getItem(position: Int): SettingsLanguageDisplayModel = items[position]

    override fun getItemCount(): Int = items.size
}
