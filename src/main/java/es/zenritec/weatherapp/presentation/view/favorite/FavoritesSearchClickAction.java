/*
 * Acts as a no-argument callback for the favorites search bar. It first records an analytics click
 * event through the fragment. It then reads the favorites currently held in the view model's UI
 * state and keeps the POI entries styled as home. Finally it publishes a navigate-to-search screen
 * flow status that carries those POIs' codes.
 */
package es.zenritec.weatherapp.presentation.view.favorite;

import es.zenritec.core.presentation.model.PoiStyleDisplayModel;
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoritesSearchClickAction implements Function0<Unit> {
    public final PersonalizeHomeScreenFragment fragment;

    public FavoritesSearchClickAction(PersonalizeHomeScreenFragment personalizeHomeScreenFragment) {
        this.fragment = personalizeHomeScreenFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.trackEvent(new EventTrackDisplayModel("click", "access_search", "access_search_bar", "favorites_edit", null, null, null, null, "forecast", null, "favorites", null, null, "access_search_bar_click", null, null, null, null, null, null, null, null, null));
        PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel = this.fragment.getViewModel();
        // Reads the current value of the UI state flow, so later state changes do not alter the
        // list used by this call.
        Iterable iterable = ((PersonalizeHomeScreenViewModel.UiState) personalizeHomeScreenViewModel.getUiStateFlow().getValue()).getFavoritesData();
        ArrayList collection = new ArrayList();
        // The favorites list can hold items of other types; only PoiDisplayModel entries pass on.
        for (Object item : iterable) {
            if (item instanceof PoiDisplayModel) {
                collection.add(item);
            }
        }
        // Keep only the POIs shown with the home style and pass their codes to search
        ArrayList homeStylePois = new ArrayList();
        for (Object item : collection) {
            if (((PoiDisplayModel) item).getPoiStyle() instanceof PoiStyleDisplayModel.HomeStyle) {
                homeStylePois.add(item);
            }
        }
        // Codes keep the order of the favorites list. With no home-style POIs the list is empty,
        // and navigation still happens.
        ArrayList codes = new ArrayList(homeStylePois.size());
        for (Object item : homeStylePois) {
            codes.add(((PoiDisplayModel) item).getCode());
        }
        // Publishes the search request as the new screen flow value, tagged with the fromFavorites
        // origin.
        personalizeHomeScreenViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.SearchFlow.NavigateToSearch("fromFavorites", codes));
        return Unit.INSTANCE;
    }
}
