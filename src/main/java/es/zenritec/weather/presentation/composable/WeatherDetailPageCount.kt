package es.zenritec.weather.presentation.composable

import androidx.compose.runtime.State
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

/**
 * Count of the pager, 1 when there is no detail data
 */
class WeatherDetailPageCount(private val uiState: State<WeatherDetailViewModel.UiState>) :
    () -> Int {
    /**
     * Null data at any level gives 1, so the pager keeps one page.
     */
    override fun invoke(): Int = uiState.value
        .weatherDetailData?.first?.weatherDetailDisplayModel?.size ?: 1
}
