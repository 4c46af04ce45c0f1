/*
 * Renders the favorites list that the user reorders and edits, driven by the fragment's view model
 * state, which is collected with lifecycle awareness. Three keyed effects send analytics through
 * the fragment whenever their state field changes, and remembered callbacks route moves, search
 * clicks and POI clicks back to the fragment and its view model.
 */
package es.zenritec.weatherapp.presentation.view.favorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.weatherapp.presentation.composable.favorite.FavoriteDragDropList

/**
 * Compose content of [PersonalizeHomeScreenFragment]: section 0 draws the favorites list,
 * any other section wraps that list in [EltScreen].
 */
class PersonalizeHomeScreenComposable(
    private val fragment: PersonalizeHomeScreenFragment,
    private val section: Int,
) {
    @Composable
    operator fun invoke() {
        when (section) {
            0 -> {
                val state = fragment.viewModel.uiStateFlow.collectAsStateWithLifecycle()
                // Runs on first composition and again each time the key value changes; the State
                // object is passed so the tracker reads the latest value.
                LaunchedEffect(state.value.notificationAnalytics) {
                    fragment.trackNotificationAdded(state)
                }
                LaunchedEffect(state.value.homeScreenAnalytics) {
                    fragment.trackFavoriteHome(state)
                }
                LaunchedEffect(state.value.onPoiMoved) {
                    fragment.trackSwipeOrder(state)
                }
                val modifier = Modifier.fillMaxSize()
                val favorites = state.value.favoritesData
                // Remembered so the list gets the same lambda across recompositions; it reads
                // state.value when called, not the favorites captured above, so it sees the
                // current list.
                val onMove: (Int, Int) -> Unit = remember(state, fragment) {
                    { from, to ->
                        // Positions index the shown list; only a move between two POI rows is
                        // handed to the view model.
                        val items = state.value.favoritesData
                        // getOrNull turns an out-of-range index into null, so such a move is
                        // dropped.
                        val fromPoi = items.getOrNull(from) as? PoiDisplayModel
                        val toPoi = items.getOrNull(to) as? PoiDisplayModel
                        if (fromPoi != null && toPoi != null) fragment.viewModel.movePoi(fromPoi, toPoi)
                    }
                }
                val onSearchClick = remember(fragment) { FavoritesSearchClickAction(fragment) }
                val onPoiClick = remember(fragment) { PersonalizeHomeScreenPoiClickHandler(fragment) }
                FavoriteDragDropList(modifier, favorites, onMove, onSearchClick, onPoiClick)
            }

            else -> EltScreen {
                // The nested instance uses section 0, so wrapping happens only one level deep.
                PersonalizeHomeScreenComposable(fragment, 0)()
            }
        }
    }
}
