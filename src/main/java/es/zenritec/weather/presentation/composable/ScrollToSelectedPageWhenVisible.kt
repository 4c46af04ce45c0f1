/*
 * Acts only while the tap flag is set. When the pager already rests on the selected page, it calls
 * animateScrollToPageCenter for that page again. It then clears the flag, so later calls do
 * nothing until the flag is set again.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.helpers.animateScrollToPageCenter
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

suspend fun scrollToSelectedPageWhenVisible(
    viewModel: WeatherDetailViewModel,
    pagerState: PagerState,
    isPageBeingTapped: MutableState<Boolean>,
) {
    if (isPageBeingTapped.value) {
        val selectedIndex = viewModel.selectedIndex
        if (selectedIndex == pagerState.currentPage) {
            pagerState.animateScrollToPageCenter(selectedIndex, null)
        }
        isPageBeingTapped.value = false
    }
}
