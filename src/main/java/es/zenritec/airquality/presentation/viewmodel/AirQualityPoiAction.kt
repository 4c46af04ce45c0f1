/*
 * Runs no-argument actions for AirQualityPoiViewModel, picked by index: 0 reloads daily data in
 * viewModelScope, 1 and 2 act only under a condition, 3 navigates back, and any other index opens
 * the legend.
 */
package es.zenritec.airquality.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.launch

/**
 * No-argument actions of [AirQualityPoiViewModel]; [index] selects the behaviour.
 */
class AirQualityPoiAction(
    @JvmField val viewModel: AirQualityPoiViewModel,
    @JvmField val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            // Retry action shown with the daily data error
            0 -> viewModel.viewModelScope.launch {
                viewModel.loadDailyData()
            }

            // Hides loading only if the current UI state says it is loading, so a repeated call
            // does nothing.
            1 -> if (viewModel.uiState.value.isLoading) {
                viewModel.hideLoading()
            }

            2 -> if (viewModel.arguments.date == null) {
                viewModel.selectDay(0)
            }

            3 -> viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack

            else -> {
                viewModel.needsReload = false
                viewModel.clearErrorInfo()
                // While scale information is shown, the legend always opens with false; otherwise
                // it uses the view model's isEuropeanNormative.
                val isEuropeanNormative =
                    if (viewModel.uiState2.value.showScaleInformation) false else viewModel.isEuropeanNormative
                viewModel.mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToLegend(
                    "air_quality",
                    isEuropeanNormative,
                    false
                )
            }
        }
    }
}
