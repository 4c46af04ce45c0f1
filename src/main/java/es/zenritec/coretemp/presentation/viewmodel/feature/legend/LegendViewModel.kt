/*
 * Shows a legend screen. An incoming Triple is mapped to a LegendType and stored in the UI state.
 * That stored type then picks the toolbar variant and the analytics screen name. handleEvent reads
 * the state that onEvent has just written, so the write must come first. The Close icon sends a
 * back-navigation status through the inherited screen flow. Events that are not a Triple are
 * ignored.
 */
package es.zenritec.coretemp.presentation.viewmodel.feature.legend

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.mapper.LegendDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.LegendType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LegendViewModel @Inject constructor(
    private val legendDisplayMapper: LegendDisplayMapper,
    val flavorProvider: FlavorProvider,
    cuc: ConfigurationUseCase
) : BaseToolbarViewModel(cuc, null) {

    private val uiStateFlow: MutableStateFlow<UiState> =
        MutableStateFlow(UiState())
    val uiState = uiStateFlow.asStateFlow()

    data class UiState(
        val legendType: LegendType? = null
    )

    override fun onEvent(event: Any?) {
        if (event is Triple<*, *, *>) {

            // The first element becomes text with toString, so a null title becomes "null". A
            // second or third element that is not a Boolean reaches the mapper as null.
            val (screenTitle, _, forecastType) = event

            val mappedLegendType = legendDisplayMapper.map(
                Triple(
                    first = screenTitle.toString(), second = event.second as? Boolean, third = forecastType as? Boolean
                )
            )

            // This must be set before handleEvent below, because that method derives the toolbar
            // and screen name from uiState.value.
            uiStateFlow.value = UiState(mappedLegendType)

            handleEvent(event)
        }
    }

    override fun handleEvent(event: Any?) {
        // The when covers every LegendType case with no else branch; Unknown and a missing type
        // both fall back to NoInfo.
        val toolbarType: ToolbarType = when (uiState.value.legendType) {
            is LegendType.AirQuality -> ToolbarType.AirQualityLegend
            LegendType.Wave -> ToolbarType.WaveLegend
            LegendType.Wind -> ToolbarType.WindLegend
            LegendType.Sea -> ToolbarType.SeaTemperatureLegend
            is LegendType.Warning -> ToolbarType.Warning
            LegendType.Flu -> ToolbarType.Flu
            LegendType.Meteogram -> ToolbarType.MeteogramLegend
            LegendType.RainGraph -> ToolbarType.RainGraphLegend
            LegendType.Pollen -> ToolbarType.PollenLegend
            LegendType.Unknown -> ToolbarType.NoInfo
            null -> ToolbarType.NoInfo
        }
        // The screen flow is set when the icon is tapped, not when the toolbar is built.
        val leftIcon: ToolbarIconType = ToolbarIconType.Close { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack }

        val analyticsStructure = findAnalyticsStructure()
        // When no analytics structure matches, the screen name sent to the toolbar is an empty
        // string.
        updateToolbar(
            type = toolbarType,
            leftIcon = leftIcon,
            screenName = analyticsStructure?.screenViewModel?.screenName ?: ""
        )
    }

    fun findAnalyticsStructure(): AnalyticsAppStructure? {
        // Only some legend types have an analytics entry. For example, Pollen gets a PollenLegend
        // toolbar but returns null here, so its toolbar screen name is "".
        return when (uiState.value.legendType) {
            LegendType.Wind -> AnalyticsAppStructure.WindLegend
            LegendType.Sea -> AnalyticsAppStructure.SeaLegend
            LegendType.Wave -> AnalyticsAppStructure.WavesLegend
            is LegendType.AirQuality -> AnalyticsAppStructure.AirQualityLegend
            is LegendType.Warning -> AnalyticsAppStructure.WarningsLegend
            LegendType.Flu -> AnalyticsAppStructure.FluLegend
            LegendType.Meteogram -> AnalyticsAppStructure.MeteogramLegend
            else -> null
        }
    }
}
