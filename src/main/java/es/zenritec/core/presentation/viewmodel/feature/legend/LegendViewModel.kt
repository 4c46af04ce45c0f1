/*
 * Turns an incoming legend id into a LegendType and sets up the toolbar for it. onResult maps the
 * id through LegendDisplayMapper into the LiveData and then calls handleEvent, which reads that
 * same value to pick the toolbar type and, through getAnalyticsStructure, the toolbar title, so
 * the value must be set before handleEvent runs. The close icon posts a back-navigation status.
 */
package es.zenritec.core.presentation.viewmodel.feature.legend

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.core.presentation.extensions.isValidData
import es.zenritec.core.presentation.mapper.LegendDisplayMapper
import es.zenritec.core.presentation.model.customview.ToolbarIconType
import es.zenritec.core.presentation.model.customview.ToolbarType
import es.zenritec.core.presentation.model.display.common.LegendType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.core.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject

@HiltViewModel
class LegendViewModel @Inject constructor(
    private val mapper: LegendDisplayMapper,
) : BaseToolbarViewModel(null) {

    val appName = "WeatherSite.example"

    private val _legendType: MutableLiveData<LegendType?> = MutableLiveData()
    /**
     * The same MutableLiveData instance as _legendType, which getAnalyticsStructure reads through
     * this name.
     */
    val legendState = _legendType

    override fun onResult(data: Any?) {
        if (data != null) {
            // Only data that passes isValidData and is a String gives an id; anything else leaves
            // the legend state as it was and updates no toolbar.
            val legendId = if (data.isValidData()) data as? String else null
            if (legendId != null) {
                _legendType.value = mapper.toLegendType(legendId)
                // Called after the value is set because handleEvent derives both the toolbar type
                // and the title from _legendType.
                handleEvent(data)
            }
        }
    }

    override fun handleEvent(data: Any?) {
        // Set ToolbarType:
        val type = when (_legendType.value) {
            LegendType.Sea -> ToolbarType.SeaTemperatureLegend
            LegendType.Wave -> ToolbarType.WaveLegend
            LegendType.Wind -> ToolbarType.WindLegend
            LegendType.AirQuality -> ToolbarType.AirQualityLegend
            LegendType.Warning -> ToolbarType.Warning
            LegendType.Flu -> ToolbarType.Flu
            LegendType.Meteogram -> ToolbarType.MeteogramLegend
            // A legend that was never set is handled like Unknown and shows the no-info toolbar.
            LegendType.Unknown, null -> ToolbarType.NoInfo
        }
        // The title is empty for Unknown or an unset legend, because getAnalyticsStructure returns
        // null there and orEmpty turns it into "".
        updateToolbar(
            type = type,
            iconBack = ToolbarIconType.Close {
                screenFlowStatus.value = ScreenFlowStatus.CommonFlow.NavBack
            },
            title = getAnalyticsStructure()?.screenModel?.screenName.orEmpty()
        )
    }

    /**
     * Maps the current legend to its analytics entry, for example Wave to WavesLegend; Unknown and
     * null give null.
     */
    fun getAnalyticsStructure(): AnalyticsAppStructure? {
        return when (legendState.value) {
            LegendType.Wind -> AnalyticsAppStructure.WindLegend
            LegendType.Sea -> AnalyticsAppStructure.SeaLegend
            LegendType.Wave -> AnalyticsAppStructure.WavesLegend
            LegendType.AirQuality -> AnalyticsAppStructure.AirQualityLegend
            LegendType.Warning -> AnalyticsAppStructure.WarningsLegend
            LegendType.Flu -> AnalyticsAppStructure.FluLegend
            LegendType.Meteogram -> AnalyticsAppStructure.MeteogramLegend
            else -> null
        }
    }
}
