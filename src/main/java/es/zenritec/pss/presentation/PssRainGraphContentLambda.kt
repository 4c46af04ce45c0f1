/*
 * Builds the Compose content for the rain graph fragment from the view model's state, which is
 * collected with lifecycle awareness. When there are at least two heights, it shows altitude tabs
 * above the graph. Below them it shows either the graph screen or a shimmer, depending on whether
 * loading is in progress. Tab taps go through PssRainGraphPositionListener, which updates the
 * local selected index and asks the view model for the new height. Screen clicks go through
 * PssRainGraphActions, and screen callbacks go through PssRainGraphCallbacks.
 */
package es.zenritec.pss.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.pss.presentation.composable.PssRainGraphScreen
import es.zenritec.pss.presentation.composable.PssShimmer

internal class PssRainGraphContentLambda(
    private val fragment: PssRainGraphFragment,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        // caseIndex 0 renders the content bare; any other value wraps it in EltScreen.
        when (caseIndex) {
            0 -> Content()
            else -> EltScreen { Content() }
        }
    }

    @Composable
    private fun Content() {
        val uiState: State<PssRainGraphViewModel.UiState> =
            fragment.viewModel.state.collectAsStateWithLifecycle()
        Column(modifier = Modifier.fillMaxSize()) {
            // The size > 1 test already covers isNotEmpty, so with a single height no tab row is
            // shown.
            if (uiState.value.heights.isNotEmpty() && uiState.value.heights.size > 1) {
                // Starts on the height marked as selected, or -1 when none is
                val selectedIndex = remember {
                    // Because remember has no key, this is computed once while the composable
                    // stays in composition; later changes to heights do not reset it, and only the
                    // listener moves it.
                    mutableIntStateOf(uiState.value.heights.indexOfFirst { it.isSelected })
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.surface)
                ) {
                    TabLayout(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 3.dp)
                            .background(color = MaterialTheme.colors.surface),
                        selected = selectedIndex.intValue,
                        tabs = uiState.value.heights.map {
                            TabItemDisplayModel(
                                title = "${it.altitude} m",
                                selected = it.isSelected
                            )
                        }.toMutableList(),
                        onSelect = remember(fragment, uiState) {
                            // Rebuilt only when fragment or the state holder changes; the tapped
                            // index arrives as it.first, and the null second element is never read
                            // by the listener.
                            val listener = PssRainGraphPositionListener(fragment, selectedIndex, uiState);
                            { listener(it.first to null) }
                        }
                    )
                }
            }
            // While loading, only this part swaps to the shimmer; the tab row above stays visible.
            if (!uiState.value.isLoading) {
                val viewModel = fragment.viewModel
                PssRainGraphScreen(
                    modifier = Modifier,
                    state = uiState.value,
                    content = {},
                    onClick = remember(fragment) { { PssRainGraphActions(fragment, 4).invoke() } },
                    callback = remember(fragment) { PssRainGraphCallbacks(fragment, 6) }
                )
            } else {
                PssShimmer()
            }
        }
    }
}
