/*
 * Rebuilds the settings screen state when configuration settings arrive, combining them with brand
 * data, selection flags and purchase status into a new list of settings items.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.presentation.model.BrandDisplayModel
import es.zenritec.weatherapp.presentation.model.ConfigSettingModel
import kotlin.jvm.internal.Ref

/**
 * The label and both flags sit in shared Ref cells and are read only when invoke runs, so changes
 * made after construction still reach the built items.
 */
internal class SettingsStateUpdate(
    private val viewModel: SettingsViewModel,
    private val locationName: String,
    private val selectedLabel: Ref.ObjectRef<String>,
    private val selectedId: Int?,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    private val enabled: Boolean,
) : (Any?) -> Unit {
    override fun invoke(settings: Any?) {
        val brandDisplayModel = BrandDisplayModel(
            viewModel.appVersion,
            locationName,
            selectedLabel.element,
            viewModel.flavorProvider.getFlavor().config().appName,
        )
        val resultList = viewModel.configDisplayMapper.createSettingsItems(
            ConfigSettingModel(
                settings as ConfigurationSettings,
                brandDisplayModel,
                selectedId,
                firstFlag.element,
                secondFlag.element,
                enabled,
                viewModel.billingProvider.purchases().value.isNotEmpty(),
            ),
        )
        // Replaces the whole UI state rather than copying the previous one.
        viewModel.uiStateFlow.value = SettingsViewModel.UiState(resultList)
    }
}
