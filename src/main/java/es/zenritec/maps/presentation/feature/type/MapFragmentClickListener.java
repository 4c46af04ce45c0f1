/*
 * One click listener shared by several MapFragment controls, with type selecting the behaviour.
 * Type 0 toggles playback and logs it, 1 hands off to the fragment's action handler, and 2
 * navigates back. Any other value turns the player off, leaves the map and opens search. UI-state
 * writes go through compareAndSet retry loops, so an update made concurrently by another writer is
 * not lost.
 */
package es.zenritec.maps.presentation.feature.type;

import android.view.View;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.view.BaseFragment;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final MapFragment fragment;

    public MapFragmentClickListener(MapFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    BaseFragment fragment = this.fragment;
                    // The label is read from the UI state before the toggle below, so a click
                    // while the state shows playing logs a pause, and otherwise a play.
                    String action = ((MapViewModel.UiState) ((MapViewModel) fragment.getViewModel()).uiState.getValue()).isPlaying ? "player_pause"
                            : "player_play";
                    fragment.trackEvent(new EventTrackDisplayModel("click", "player", action, "maps_map", null, null, null, null,
                            "forecast", null, "maps", null, "map", null, null, null, null, null, null, null, null,
                            8383216));
                    MapViewModel model = (MapViewModel) fragment.getViewModel();
                    MutableStateFlow mutableUiState = model.mutableUiState;
                    // Flips the view model's own flag; the UI state receives the new value only in
                    // the loop at the end.
                    model.playing ^= true;
                    // After playback has ended, a separate update first stores a pair of 0 and
                    // TRUE in the state, and only then is the new playing flag written.
                    if (model.playbackEnded) {
                        Object current;
                        MapViewModel.UiState state;
                        Integer position;
                        Boolean enabled;
                        do {
                            Object value;
                            current = value = mutableUiState.getValue();
                            state = (MapViewModel.UiState) value;
                            position = 0;
                            enabled = Boolean.TRUE;
                        } while (!mutableUiState.compareAndSet(current,
                                MapViewModel.UiState.copy$default(state, null, null, null, false, new Pair<>(position, enabled), null,
                                false, false, null, false, false, 2031)));
                    }
                    // Reads model.playing on every attempt, so a retry publishes the flag as it
                    // stands at that moment.
                    Object value;
                    while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(),
                            MapViewModel.UiState.copy$default((MapViewModel.UiState) value, null, null, null, false, null, null,
                            model.playing, false, null, false, false, 1983))) {}
                    return;
                }
            case 1:
                this.fragment.onActionClick();
                return;
            case 2:
                ((MapViewModel) this.fragment.getViewModel()).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return;
            default:
                {
                    MapFragment fragment = this.fragment;
                    fragment.isPlayerEnabled = false;
                    MapViewModel model = (MapViewModel) fragment.getViewModel();
                    // resumeOnReturn is cleared before onNavigateAway runs, so that call already
                    // sees it as false.
                    model.resumeOnReturn = false;
                    model.onNavigateAway();
                    // The "fromMap" argument travels with the search navigation status; the
                    // analytics event is sent after the navigation is requested.
                    model.mutableScreenFlow.setValue(new ScreenFlowStatus.SearchFlow.NavigateToSearch("fromMap"));
                    fragment.trackEvent(new EventTrackDisplayModel("click", "access_search", "access_search_bar", "maps_map", null,
                            null, null, null, "forecast", null, "maps", null, null, "access_search_bar_click", null,
                            null, null, null, null, null, null, 8379120));
                    return;
                }
        }
    }
}
