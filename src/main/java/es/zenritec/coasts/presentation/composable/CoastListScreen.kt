/*
 * Builds the coast list screen: a tab row on top and the content layout below, both capped at the
 * screen width. It collects the view model's UI state and holds a local error state, which it
 * passes down as a MutableState so the content can clear it. A tab click updates the selection
 * both locally and in the view model, maps the tab to a country code, and either requests that
 * country's coasts or reuses the view model's cached list.
 */
package es.zenritec.coasts.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.coasts.presentation.feature.list.CoastListViewModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.TabRowComponent
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType
import kotlinx.coroutines.flow.update

@Composable
fun CoastListScreen(
    model : CoastListViewModel,
    onTrackEvent : ((EventTrackDisplayModel) -> Unit)?,
    onNavigate : ((String) -> Unit)?
)= EltScreen {
    // Collecting the flow as State makes every emission recompose this screen.
    val uiState = model.uiState.collectAsState()
    val uiErrorState = remember { mutableStateOf<ActionImageInfoDisplayModel?>(null) }
    // The initial value comes from the view model, and the remember call has no keys, so later
    // changes to uiState.selectedTab do not reset it; tab clicks keep both values in step.
    val selectedTab = remember { mutableIntStateOf(uiState.value.selectedTab) }
    // The screen width in dp serves as the width cap for both the tab row and the content.
    val targetWidth = LocalConfiguration.current.screenWidthDp.dp

    Column {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val tabBarRef = createRef()
            TabRowComponent(
                modifier = Modifier
                    .constrainAs(tabBarRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints.atMost(targetWidth)
                    },
                selectedIndex = selectedTab.intValue,
                tabs = uiState.value.tabs,
                onTabClick = { index, _ ->
                    selectedTab.intValue = index
                    model.mutableUiState.update { it.copy(selectedTab = index) }
                    // Spain tab shows the "es" coasts, any other tab the "pt" ones
                    val countryCode =
                        if (model.uiState.value.tabs[index] is AnimatedTabItemDisplayModel.SpainCoast) "es" else "pt"
                    if (model.coastsByCountry[countryCode].isNullOrEmpty()) {
                        // A request is made only when the cache entry is missing or empty. For
                        // example, the first tap on a non-Spain tab requests "pt", while returning
                        // to a Spain tab that has already loaded reuses its cached list.
                        model.requestCoasts(countryCode)
                    } else {
                        // Reusing the cache replaces the displayed list without any request; the
                        // emptyList fallback applies only if the entry is null at this read.
                        model.mutableUiState.update {
                            it.copy(coastsList = model.coastsByCountry[countryCode] ?: emptyList())
                        }
                    }
                }
            )
        }

        // Keyed on the list, so this reruns whenever the list changes; it clears the error only
        // when the new list is non-empty, and an empty list leaves any error in place.
        LaunchedEffect(uiState.value.coastsList) {
            if (uiState.value.coastsList.isNotEmpty()) {
                uiErrorState.value = null
            }
        }

        // This layout's scope is passed as constraintSet, so the content's constraints resolve
        // against this second layout, not the tab row's.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            CoastListConstraintLayout(
                constraintSet = this,
                targetWidth = targetWidth,
                uiState = uiState,
                uiErrorState = uiErrorState,
                onTrackEvent = onTrackEvent,
                model = model
            )
        }
    }
}
