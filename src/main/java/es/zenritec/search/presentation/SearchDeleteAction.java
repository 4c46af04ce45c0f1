/*
 * A Function0 with two actions on a SearchViewModel, chosen by actionId. Id 0 passes the view
 * model scope and a new showDeleteManualLocation object to BuildersKt.c. Any other id atomically
 * replaces the value of uiStateFlow with a copy that holds one recomputed boolean.
 */
package es.zenritec.search.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchDeleteAction implements Function0 {
    public final int actionId;
    public final SearchViewModel viewModel;

    public SearchDeleteAction(SearchViewModel searchViewModel, int i) {
        this.actionId = i;
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(searchViewModel);
                // The scope is viewModelScope, which is cancelled when the view model is cleared.
                BuildersKt.c(viewModelScope, null, null, new SearchViewModel$showDeleteManualLocation$1$1(searchViewModel, null), 3);
                break;
            default:
                MutableStateFlow stateFlow = searchViewModel.uiStateFlow;
                Object obj;
                // Retry until the state update is stored atomically
                do {
                    // The boolean in the copy is true only when isPremium is false and
                    // shouldShowInterstitial returns false. A premium user therefore gets false,
                    // and so does a non-premium user for whom shouldShowInterstitial is true. It
                    // is recomputed on each retry.
                    obj = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(obj, SearchViewModel.UiState.copy$default((SearchViewModel.UiState) obj, null, null, null, null, null, null, null, (searchViewModel.configurationUseCase.preferences.isPremium() || InterstitialInteractorContract.shouldShowInterstitial(searchViewModel.interstitialInteractor)) ? false : true, null, false, false, null, null, 16127)));
                break;
        }
        return Unit.INSTANCE;
    }
}
