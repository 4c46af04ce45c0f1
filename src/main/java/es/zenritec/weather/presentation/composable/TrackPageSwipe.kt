/*
 * Reports a pager page change as an analytics event, but only while the animation flag is false.
 * When the pager's current page differs from the view model's selection, it sends a swipe or tap
 * event with a 1-based page label.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel

suspend fun trackPageSwipe(
    viewModel: WeatherDetailViewModel,
    pagerState: PagerState,
    onSwipeEvent: ((IntelligentEventDisplayModel) -> Unit)?,
    isAnimationFinished: MutableState<Boolean>,
    isPageBeingTapped: MutableState<Boolean>,
    appStructure: MutableState<AnalyticsAppStructure?>,
) {
    if (!isAnimationFinished.value) {
        if (viewModel.selectedIndex != pagerState.currentPage) {
            val page = (pagerState.currentPage + 1).toString()
            // Only a swipe copies the pager page into the view model. After a tap the view model's
            // selection is left unchanged.
            if (!isPageBeingTapped.value) {
                viewModel.setSelectedIndex(pagerState.currentPage, false)
            }
            onSwipeEvent?.invoke(
                IntelligentEventDisplayModel(
                    contentId = appStructure.value?.screenViewModel?.screenName.orEmpty(),
                    eventType = if (!isPageBeingTapped.value) {
                        EventType.Swipe.SWIPE
                    } else {
                        EventType.Tap.TAP
                    },
                    listItem = if (pagerState.currentPage >= 3) "3+" else page,
                )
            )
        }
    }
}
