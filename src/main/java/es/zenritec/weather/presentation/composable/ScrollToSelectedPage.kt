/*
 * Animates the pager to the page the view model marks as selected. It clears the tap flag first,
 * even when the pager already shows that page and no animation runs.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.helpers.animateScrollToPageCenter
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

suspend fun scrollToSelectedPage(
    viewModel: WeatherDetailViewModel,
    pagerState: PagerState,
    isPageBeingTapped: MutableState<Boolean>,
) {
    val page = viewModel.selectedIndex
    isPageBeingTapped.value = false
    if (page != pagerState.currentPage) {
        pagerState.animateScrollToPageCenter(page, null)
    }
}
