/*
 * Handles a tab tap. When the tapped index differs from the pager's current page, it records
 * analytics for the new tab, updates the fragment's tab state and the view model, and then scrolls
 * the pager. Tapping the current tab does nothing.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.foundation.pager.PagerState
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MapTabSelectedAction(
    private val pagerState: PagerState,
    private val fragment: MapDetailFragment,
    private val tabType: MapTypeDisplayModel,
    private val scope: CoroutineScope
): (Int, AnimatedTabItemDisplayModel) -> Unit {
    override fun invoke(index: Int, statusTab: AnimatedTabItemDisplayModel) {
        if (pagerState.currentPage != index) {
            val screenName = with(fragment.viewModel) {
                // Maps the tab's type to a screen name: "coastwind" gives "wind", "wave" gives
                // "waves", and any other type gives "temperature". The index must be within
                // typeList.
                val screenNameTab = when (tabType.typeList[index]) {
                    "coastwind" -> "wind"
                    "wave" -> "waves"
                    else -> {
                        "temperature"
                    }
                }
                AnalyticsAppStructure.CoastDetails(screenNameTab)
            }
            val lastScreen = fragment.lastScreenView
            val currentScreenView = screenName.screenViewModel
            // The click event, from the stored screen to the new one, is sent only when a screen
            // view was stored earlier.
            if (lastScreen != null)
                fragment.trackEvent(
                    EventTrackDisplayModel(
                        event = "click",
                        name = "tabs",
                        interactionActionName = index.toString(),
                        interactionLocation = lastScreen.screenName,
                        interactionDestination = currentScreenView?.screenName
                    )
                )
            fragment.trackAnalyticsStructure(screenName)
            fragment.lastScreenView = currentScreenView
            // Passes the fragment's first-selection flag and then clears it, so later taps pass
            // false.
            fragment.viewModel.selectIndex(index, fragment.firstTabSelection)
            fragment.firstTabSelection = false
            // Scrolling suspends, so it runs in the coroutine scope taken from the composition.
            scope.launch {
                pagerState.scrollToPage(index)
            }
        }
    }

}
