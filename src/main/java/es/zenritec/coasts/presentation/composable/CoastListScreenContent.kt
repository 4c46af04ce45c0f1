/*
 * Renders the coast list screen from the view model's lifecycle-aware UI state: a title header, a
 * tab row, a divider and the beach list, with the two constraint layouts sharing the same start
 * inset. Screen-flow statuses from the view model go through ErrorFlowHandler, which either stores
 * an error display model in the local errorState or passes the status to fallbackFlow. Tab clicks
 * go only to the view model; the new selectedTab then drives the tab highlight, the list's page
 * and the clearing of errorState. List item clicks become navigation routes, and favourite clicks
 * go back to the view model.
 */
package es.zenritec.coasts.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coasts.R
import es.zenritec.coasts.presentation.feature.list.CoastListViewModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.compose.component.OldTitleSectionItem
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.OldHeaderModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

@Composable
fun CoastListScreenContent(
    viewModel: CoastListViewModel,
    fallbackFlow: ((ScreenFlowStatus) -> Unit)? = null,
    onNavigate: (String) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Resolved once and used as the start guideline in both constraint layouts, so the tabs and
    // the list line up at the same inset.
    val horizontalPaddingStandardTitle = dimensionResource(id = R.dimen.dp_16)
    val context = LocalContext.current

    // Screen-local error shown by the list. It is written by the flow handler and by the list's
    // errorDataRetrieved callback, and cleared on every tab change. Plain remember keeps it across
    // recompositions but not across configuration changes.
    var errorState by remember { mutableStateOf<ActionImageInfoDisplayModel?>(null) }

    val lifecycleOwner = LocalLifecycleOwner.current
    viewModel.screenFlow.observeData(
        lifecycleOwner,
        remember(context, fallbackFlow) {
            ErrorFlowHandler(
                context = context,
                fallbackFlow = fallbackFlow,
                errorState = { errorState = it }
            )
        }
    )

    Column(
        modifier = Modifier.background(MaterialTheme.colors.surface).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OldTitleSectionItem(
            oldHeader = OldHeaderModel(
                stringResource(id = R.string.coasts_title),
                "",
                R.drawable.ic_link_time
            )
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen.dp_9)))
        // Re-keyed on the view model's value, so a click does not move the highlight by itself; it
        // changes only after setSelectedTab updates uiState.
        val selectedTab = remember(uiState.selectedTab) { mutableIntStateOf(uiState.selectedTab) }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Only a start inset: the tabs stretch from this guideline to the parent's end through
            // fillToConstraints.
            val horizontalGuideline = createGuidelineFromStart(horizontalPaddingStandardTitle)
            val tabs = createRef()
            TextTabs(
                tabs = stringArrayResource(id = R.array.coast_tabs_list).toList(),
                modifier = Modifier
                    .constrainAs(tabs) {
                        start.linkTo(horizontalGuideline)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                activeColor = MaterialTheme.colors.primary,
                inactiveColor = MaterialTheme.colors.surface,
                selectedTab = selectedTab.intValue,
                onClick = { position, _ ->
                    viewModel.setSelectedTab(position)
                }
            )
        }
        HorizontalDivider(Modifier.fillMaxWidth(), false)
        // This runs on first composition and again each time the selected tab changes, so an error
        // raised on one tab is not carried over to the next.
        LaunchedEffect(key1 = uiState.selectedTab) {
            errorState = null
        }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val horizontalGuideline = createGuidelineFromStart(horizontalPaddingStandardTitle)
            val resultsRef = createRef()
            // The page passed to the list is 2 when selectedTab is 1, and 1 for any other value,
            // such as 0. An item click turns the beach into a detail route for onNavigate.
            ListOfBeachesContent(
                modifier = Modifier
                    .constrainAs(resultsRef) {
                        start.linkTo(horizontalGuideline)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .testTag(stringResource(id = R.string.layer_list_id)),
                tabPage = if (uiState.selectedTab == 1) 2 else 1,
                results = uiState.listOfBeaches,
                onClickItem = { beach ->
                    onNavigate(Screens.CoastDetailScreen.route(beachName = beach))
                },
                onClickToFavourite = { beach ->
                    viewModel.onClickToFavourite(isBeachClicked = beach)
                },
                loading = uiState.loading,
                errorDataRetrieved = if (uiState.errorDataRetrieved != null) {
                    {
                        // This callback is only passed while uiState reports errorDataRetrieved,
                        // so the list can only raise an error into errorState in that case.
                        errorState = it
                    }
                } else {
                    // With null here, the list has no way to set errorState, and only the flow
                    // handler can set it.
                    null
                },
                errorState = errorState
            )
        }
    }
}
