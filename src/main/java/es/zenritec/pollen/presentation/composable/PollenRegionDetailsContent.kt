/*
 * Renders a region's pollen details from the view model's UI state. While loading it shows a
 * shimmer placeholder. Otherwise it shows a width-bounded lazy list: an intro text, a tab bar, a
 * legend, one card per pollen entry sorted by name, and a legend call-to-action. Picking a tab
 * writes back into the view model's mutable state, swapping the shown pollen list for that tab's
 * entry in pollenData, then scrolls the list. A launched effect passes the content callback and
 * state to pollenRegionDetailsEffect whenever the region info changes.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType
import es.zenritec.pollen.R
import es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun PollenRegionDetailsContent(
    viewModel: PollenRegionDetailsViewModel,
    content: (String, String) -> Unit
) {
    // Reading state.value below makes this composable recompose on every new UI state, and
    // collection only runs while the lifecycle is at least started.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val screenWidth = dimensionResource(id = R.dimen.screenWidth)
    val screenWidthMin = dimensionResource(id = R.dimen.screenWidthMin)
    val padding = dimensionResource(id = R.dimen.paddingView)
    val paddingSpinner = dimensionResource(id = R.dimen.paddingSpinner)
    val context = LocalContext.current

    // Keyed on pollenInfoRegion only, so a tab switch that changes selectedTab and pollen does not
    // restart the effect; a new region value cancels the running effect and launches it again.
    LaunchedEffect(key1 = state.value.pollenInfoRegion) {
        pollenRegionDetailsEffect(content, state)
    }

    if (state.value.isLoading) {
        PollenRegionDetailsShimmer()
    } else {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The inner column clamps the list between the screenWidthMin and screenWidth
            // dimensions, and the outer full-width column centres it on wider screens.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .widthIn(min = screenWidthMin, max = screenWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val listState = rememberLazyListState()
                val coroutineScope = rememberCoroutineScope()
                // Re-sorted on each recomposition of this block with a comparator built from the
                // context; because it derives from state.pollen, a tab change shows up here as a
                // new sorted list.
                val uiData =
                    state.value.pollen.sortedWith(PollenNameSorterHelper().pollenNameComparator(context))

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    //Intro message
                    item {
                        Text(
                            stringResource(id = R.string.pollenlegendintro),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = padding, top = paddingSpinner, end = paddingSpinner),
                            style = MaterialTheme.typography.h3.copy(fontSize = 16.sp)
                        )
                        Spacer(modifier = Modifier.size(5.dp))
                    }

                    //Spinner
                    item {
                        // With no tabs this item still exists but renders nothing, so the legend
                        // follows the intro directly.
                        if (state.value.tabs.isNotEmpty()) {
                            // Seeded from state.selectedTab only on first composition, since
                            // remember has no key; after that it changes only through
                            // onTabSelected below.
                            val selectedTabState = remember {
                                mutableIntStateOf(
                                    state.value.selectedTab
                                )
                            }

                            AnimatedScrollTabBar(
                                modifier = Modifier
                                    .widthIn(
                                        min = screenWidthMin,
                                        max = screenWidth
                                    ),
                                selectedTab = selectedTabState.intValue,
                                tabs = state.value.tabs,
                                type = AnimatedTabBarType.TitleWithLongIndicator,
                                tabPadding = padding,
                                onTabSelected = { tab, _ ->
                                    selectedTabState.intValue = tab
                                    viewModel.mutableUiState.update {
                                        // Selecting tab 2, for example, sets selectedTab to 2 and
                                        // replaces pollen with pollenData[2], which in turn
                                        // rebuilds uiData and the cards.
                                        it.copy(
                                            selectedTab = tab,
                                            pollen = it.pollenData[tab]
                                        )
                                    }
                                    coroutineScope.launch {
                                        // Runs in the composition-bound scope, so a pending scroll
                                        // is cancelled if this content leaves composition.
                                        scrollToTab(listState)
                                    }
                                }
                            )
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                false
                            )
                        }
                    }

                    //Pollen levels
                    item {
                        PollenRegionTextLegend(padding)
                    }
                    // One card per sorted entry; an empty pollen list leaves only the intro, tabs,
                    // legend and call-to-action.
                    items(uiData) { data ->
                        PollenRegionCard(data = data)
                    }

                    //CTA pollen legends
                    item {
                        // Receives the whole state holder and the context rather than a snapshot
                        // value, so it reads the current state itself.
                        PollenRegionLegendCTA(state, context, padding)
                    }
                }
            }
        }
    }
}
