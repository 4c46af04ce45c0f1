/*
 * A Function0 that carries a SearchViewModel and one PoiDisplayModel, with the reaction chosen by
 * actionId. Ids 0 and 2 just call updateSelectedPoi. Id 1 pushes a NavigateToSearch flow with the
 * source "fromOwn" and the POI's code. Any other id stores the POI in uiStateFlow atomically and
 * then calls updateSelectedPoi with it.
 */
package es.zenritec.search.presentation;

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchViewModelAction implements Function0 {
    public final int actionId;
    public final SearchViewModel viewModel;
    public final PoiDisplayModel poi;

    public SearchViewModelAction(SearchViewModel searchViewModel, PoiDisplayModel poiDisplayModel, int i) {
        this.actionId = i;
        this.viewModel = searchViewModel;
        this.poi = poiDisplayModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                searchViewModel.updateSelectedPoi(this.poi);
                break;
            case 1:
                // poi is dereferenced to read its code here, so a null poi throws at this point.
                ScreenFlowStatus.SearchFlow.NavigateToSearch navigateToSearch = new ScreenFlowStatus.SearchFlow.NavigateToSearch("fromOwn", CollectionsKt.Q(this.poi.code));
                searchViewModel.mutableScreenFlow.setValue(navigateToSearch);
                break;
            case 2:
                searchViewModel.updateSelectedPoi(this.poi);
                break;
            default:
                MutableStateFlow stateFlow = searchViewModel.uiStateFlow;
                Object obj;
                PoiDisplayModel poiDisplayModel;
                // Retry until the selected poi is stored atomically
                do {
                    obj = stateFlow.getValue();
                    // Reading this.poi inside the loop leaves poiDisplayModel assigned for use
                    // after the loop.
                    poiDisplayModel = this.poi;
                } while (!stateFlow.compareAndSet(obj, SearchViewModel.UiState.copy$default((SearchViewModel.UiState) obj, null, null, null, null, null, null, null, false, null, false, false, poiDisplayModel, null, 12287)));
                // Runs only after the compare-and-set succeeds, so the state already holds the POI
                // when updateSelectedPoi is called.
                searchViewModel.updateSelectedPoi(poiDisplayModel);
                break;
        }
        return Unit.INSTANCE;
    }
}
