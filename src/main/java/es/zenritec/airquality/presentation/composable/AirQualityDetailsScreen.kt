/*
 * Renders air quality details from the view model's state. While loading it shows a shimmer. Once
 * loading has finished with no details it calls the optional close callback. Otherwise it lists
 * each item by its type. Tapping a data row flips that station's expansion flag by writing the
 * view model's mutable state directly.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityItemType
import es.zenritec.airquality.presentation.model.AirQualityStationsDisplayModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityDetailsViewModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import kotlinx.coroutines.flow.update

@Composable
fun AirQualityDetailsScreen(
    viewModel: AirQualityDetailsViewModel,
    onClose: (() -> Unit)?,
) {
    EltScreen {
        // The collection pauses while the lifecycle is below started, and each new state triggers
        // recomposition.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val details = state.details

        // The effect runs on first composition and again only when the details list changes by
        // equality. It reads isLoading from the state of the composition that launched it.
        LaunchedEffect(details) {
            if (!state.isLoading && details.isEmpty()) {
                onClose?.invoke()
            }
        }

        // This early return keeps the list from showing partial data while a load is in progress.
        if (state.isLoading) {
            AirQualityDetailShimmer()
            return@EltScreen
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
        ) {
            // Each cast assumes itemType matches the item's class. A mismatch throws
            // ClassCastException during composition.
            items(state.details) { item ->
                when (item.itemType) {
                    AirQualityItemType.HEADER -> ItemAirQualityCityHeader(
                        modifier = null,
                        item = item as AirQualityCityDisplayModel
                    )

                    AirQualityItemType.EXPANDED -> ItemAirQualityHeaderStation(
                        modifier = null,
                        item = item as AirQualityStationsDisplayModel
                    )

                    AirQualityItemType.DATA -> (item as AirQualityStationsDisplayModel).let { data ->
                        ItemAirQualityDataStation(
                            modifier = null,
                            item = data,
                            onStationClicked = {
                                // Toggles the expanded state of the clicked station
                                viewModel.mutableUiState.update { state ->
                                    val details = state.details.map {
                                        // Stations are matched by equality, not identity. Every
                                        // entry equal to the clicked one flips, for example from
                                        // false to true.
                                        if (it is AirQualityStationsDisplayModel && it == data) {
                                            it.copy(isExpanded = !data.isExpanded)
                                        } else {
                                            it
                                        }
                                    }
                                    // update retries the lambda if the state changed concurrently,
                                    // so the toggle applies to the latest list.
                                    state.copy(details = details)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
