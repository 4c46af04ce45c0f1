package es.zenritec.weatherapp.presentation.view.favorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.input.internal.selection.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.weatherapp.presentation.composable.favorite.FavoriteDragDropList

/**
 * Compose content of [PersonalizeHomeScreenFragment]: section 0 draws the favorites list,
 * any other section wraps that list in [EltScreen].
 */
class PersonalizeHomeScreenComposable(
    private val fragment: PersonalizeHomeScreenFragment,
    private val section: Int,
) {
    /**
     * Effects and callbacks below exist only in section 0; other sections reach them through the
     * else branch.
     */
    @Composable
    operator fun invoke() {
        when (section) {
            0 -> {
                val state = fragment.viewModel.uiStateFlow.collectAsStateWithLifecycle()
                // Each effect is keyed on one field, so its callback reruns only when that field
                // changes; it still receives the whole current state.
                LaunchedEffect(state.value.notificationAnalytics) {
                    fragment.onNotificationAnalyticsChanged(state.value)
                }
                LaunchedEffect(state.value.homeScreenAnalytics) {
                    fragment.onHomeScreenAnalyticsChanged(state.value)
                }
                LaunchedEffect(state.value.onPoiMoved) {
                    fragment.onPoiMovedChanged(state.value)
                }
                val modifier = Modifier.fillMaxSize()
                val favorites = state.value.favoritesData
                // The same State object is returned across recompositions, so this lambda is
                // rebuilt only when the fragment changes.
                val onMove = remember(state, fragment) { i_2(14, fragment, state) }
                val onSearchClick = remember(fragment) { FavoritesSearchClickAction(fragment) }
                val onPoiClick = remember(fragment) { PersonalizeHomeScreenPoiClickHandler(fragment) }
                FavoriteDragDropList(modifier, favorites, onMove, onSearchClick, onPoiClick)
            }

            else -> EltScreen {
                // Any non-zero section draws the same content as section 0, inside EltScreen.
                PersonalizeHomeScreenComposable(fragment, 0)()
            }
        }
    }
}
