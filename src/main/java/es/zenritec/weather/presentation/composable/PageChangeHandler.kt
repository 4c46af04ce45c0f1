package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.pager.PagerState
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

/**
 * Remembers the current pager page for the active tab and navigates to the given destination.
 */
internal class PageChangeHandler(
    private val viewModel: WeatherDetailViewModel,
    private val pagerState: PagerState
) : Function1<String, Unit> {
    override fun invoke(poiId: String) {
        val pageIndex = pagerState.currentPage
        when {
            // The slots are 0 for hours, 1 for days and 2 for any other tab. The page is stored
            // before navigating away.
            viewModel.isHourTab -> viewModel.selectedIndexByTab[0] = pageIndex
            viewModel.isDayTab -> viewModel.selectedIndexByTab[1] = pageIndex
            else -> viewModel.selectedIndexByTab[2] = pageIndex
        }
        viewModel.navigateToUri(poiId)
    }
}
