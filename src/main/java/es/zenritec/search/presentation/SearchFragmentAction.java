/*
 * A Function0 holding three SearchFragment reactions, picked by actionId. Id 0 may track the
 * search bar event and then either reapplies the stored selected POI or updates uiStateFlow. Id 1
 * tracks a remove-location event and sends an incentive flow whose dialog carries a
 * SearchDeleteAction. Any other id tracks an edit event, navigates to "favourites" and updates
 * uiStateFlow.
 */
package es.zenritec.search.presentation;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchFragmentAction implements Function0 {
    public final int actionId;
    public final SearchFragment fragment;

    public SearchFragmentAction(SearchFragment searchFragment, int i) {
        this.actionId = i;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // Tracking is skipped when the view model's fromExternalSource flag is set.
                if (!((SearchViewModel) searchFragment.getViewModel()).fromExternalSource) {
                    searchFragment.trackSearchBarEvent(null);
                }
                SearchViewModel searchViewModel = (SearchViewModel) searchFragment.getViewModel();
                // If any of the four origin flags is set, only the stored selectedPoi is applied,
                // and a null selectedPoi leaves everything untouched.
                if (searchViewModel.fromCompare || searchViewModel.fromMap || searchViewModel.fromFavorites || searchViewModel.fromOwn) {
                    PoiDisplayModel poiDisplayModel = searchViewModel.suggestionData.selectedPoi;
                    if (poiDisplayModel != null) {
                        searchViewModel.updateSelectedPoi(poiDisplayModel);
                        break;
                    }
                } else {
                    // With no origin flag set, the state copy gets a Triple of null, false and
                    // true.
                    MutableStateFlow stateFlow = searchViewModel.uiStateFlow;
                    Object obj;
                    // Retry until the state update is stored atomically
                    do {
                        obj = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(obj, SearchViewModel.UiState.copy$default((SearchViewModel.UiState) obj, null, null, null, new Triple(null, Boolean.FALSE, Boolean.TRUE), null, null, null, false, null, false, false, null, null, 16375)));
                    break;
                }
                break;
            case 1:
                // Uses the location code from the view model's current search analytics; the
                // remaining null fields stay unset.
                EventTrackDisplayModel eventTrackDisplayModel = new EventTrackDisplayModel("click", "remove", "remove_location", ((SearchViewModel) searchFragment.getViewModel()).getSearchAnalytics().location.code, null, null, null, null, null, null, null, null, null, "remove_location_home", null, null, null, null, null, null, null, 8380400);
                searchFragment.trackEvent(eventTrackDisplayModel);
                SearchViewModel searchViewModel2 = (SearchViewModel) searchFragment.getViewModel();
                // The dialog carries a SearchDeleteAction with id 0, so invoking it runs that
                // action's first branch on the same view model.
                ScreenFlowStatus.IncentiveFlow.ShowIncentive showIncentive = new ScreenFlowStatus.IncentiveFlow.ShowIncentive(new ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowDeleteManualLocationDialog(new SearchDeleteAction(searchViewModel2, 0)));
                searchViewModel2.mutableScreenFlow.setValue(showIncentive);
                break;
            default:
                EventTrackDisplayModel eventTrackDisplayModel2 = new EventTrackDisplayModel("click", "access", "access_edit", ((SearchViewModel) searchFragment.getViewModel()).getSearchAnalytics().location.code, null, null, null, null, null, null, null, null, null, "access_edit_favorite", null, null, null, null, null, null, null, 8380400);
                searchFragment.trackEvent(eventTrackDisplayModel2);
                SearchViewModel searchViewModel3 = (SearchViewModel) searchFragment.getViewModel();
                // Set before the navigation value is published to mutableScreenFlow.
                searchViewModel3.argumentsHandled = true;
                // Navigates to the "favourites" uri, with true as the second argument.
                searchViewModel3.mutableScreenFlow.setValue(new ScreenFlowStatus.OtherFlow.NavigateToUri("favourites", true));
                MutableStateFlow stateFlow2 = searchViewModel3.uiStateFlow;
                Object obj2;
                // The same compare-and-set retry as above: the copy is rebuilt from the latest
                // state until no other write intervenes.
                do {
                    obj2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(obj2, SearchViewModel.UiState.copy$default((SearchViewModel.UiState) obj2, null, null, null, null, null, null, null, false, null, false, false, null, null, 16127)));
                break;
        }
        return Unit.INSTANCE;
    }
}
