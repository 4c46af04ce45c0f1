/*
 * Draws the day/hour tab bar of the weather detail screen inside a constraint layout and ties its
 * taps to the pager, the view model and analytics. Content resets the constraint scope on each
 * composition, rebuilds the tab bar's reference, and compares helper hash codes to decide whether
 * onLayoutChanged must run. A tab tap sets the selected row in the view model and reports an
 * analytics event. It then animates the pager, with visibleState2 set to true while that scroll
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.weather.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.R as CoreR
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar
import es.zenritec.coretemp.presentation.helpers.animateScrollToPageCenter
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class that provides the content of the AnimatedScrollTabBar for the Weather Detail screen
 **/
class WeatherDetailTabBarContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val tabBarPadding: Float,
    private val pagerState: PagerState,
    private val color: Long,
    private val viewModel: WeatherDetailViewModel,
    private val onTabSelected: ((EventTrackDisplayModel) -> Unit)?,
    private val scope2: CoroutineScope,
    private val uiState: State<WeatherDetailViewModel.UiState>,
    private val analyticsState: MutableState<AnalyticsAppStructure?>,
    private val visibleState2: MutableState<Boolean>
) {
    /**
     * Builds the tab bar inside the constraint layout scope and runs [onLayoutChanged]
     * when the layout helpers changed.
     */
    @Composable
    fun Content() {
        contentTracker.value = Unit
        // The hash is saved before reset so it can be compared at the end, which shows whether the
        // constraints built below differ from the previous composition.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the references and helpers left from the previous composition, so createRef below
        // starts from an empty scope.
        scope.reset()

        with(scope) {
            val tabBar = createRef()
            val modifier = Modifier.constrainAs(tabBar) {
                // The top edge is offset from the parent top by tabBarPadding, read as dp; for
                // example, 8f places the bar 8.dp below the parent top.
                top.linkTo(parent.top, tabBarPadding.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // Because start and end are both linked to the parent, fillToConstraints makes the
                // bar span the full parent width, while its height follows its content.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            // Tabs come from dayHourTabBarInfo, or an empty list when it is null. The right slot
            // shows a warning dot only for tabs other than the current page whose severity is
            // greater than 1. For example, with page 0 current, severity 2 at index 3 shows the
            // dot, while severity 1 or null hides it.
            AnimatedScrollTabBar(
                modifier = modifier,
                currentPage = pagerState.currentPage,
                items = uiState.value.dayHourTabBarInfo?.dataList ?: listOf(),
                unselectedItemColor = color,
                tabBarType = AnimatedTabBarType.DayHour,
                animatedTextSize = dimensionResource(CoreR.dimen.spacer_18dp),
                animatedTextFontFamily = secondaryTypography.body1,
                right = { index ->
                    val severity = uiState.value
                        .weatherDetailData?.first?.weatherDetailDisplayModel
                        ?.getOrNull(index)?.severity
                    val visible = pagerState.currentPage != index && severity.isNotNull() &&
                            (severity ?: -1) > 1
                    AnimatedVisibility(visible = visible) {
                        // The dot is a circle sized by the spacer_10dp resource, with 6.dp start
                        // padding, filled with the warning colour of that index's severity.
                        Spacer(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(dimensionResource(CoreR.dimen.spacer_10dp))
                                .background(
                                    color = getWarningLevelColor(
                                        uiState.value
                                            .weatherDetailData?.first?.weatherDetailDisplayModel
                                            ?.getOrNull(index)?.severity
                                    ),
                                    shape = CircleShape
                                )
                        )
                    }
                },
                onTabSelected = remember(
                    viewModel,
                    onTabSelected,
                    scope2,
                    pagerState
                ) {
                    { index: Int, tab: AnimatedTabItemDisplayModel ->
                        viewModel.setSelectedIndex(ignoreEvent = true, row = index)

                        // The event is built only when a callback exists. analyticsState is read
                        // at tap time rather than being a remember key, so the latest screen name
                        // and params are sent; any of them may be null.
                        onTabSelected?.invoke(
                            EventTrackDisplayModel(
                                event = "click",
                                name = "select",
                                interactionAction = "select_tab",
                                interactionLocation = analyticsState.value?.screenViewModel?.screenName,
                                locationType = viewModel.poi?.type,
                                productView = "forecast",
                                interactionProfileType = analyticsState.value?.params?.get("profileType"),
                                informationType = "detail",
                                interactionActionName = tab.text,
                                weatherForecast = analyticsState.value?.params?.get("weatherForecast")
                            )
                        )

                        // The scroll runs in scope2 so the tap handler returns without waiting for
                        // the animation.
                        scope2.launch {
                            visibleState2.value = true
                            pagerState.animateScrollToPageCenter(index) {
                                // This block is passed to animateScrollToPageCenter, and it sets
                                // the flag back to false.
                                visibleState2.value = false
                            }
                        }
                    }
                }
            )
        }

        // Only a change in the helper hash reports a layout change, so unchanged recompositions do
        // not call onLayoutChanged.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs onLayoutChanged after this composition is applied, not while it is
            // still being built.
            SideEffect(onLayoutChanged)
        }
    }
}
