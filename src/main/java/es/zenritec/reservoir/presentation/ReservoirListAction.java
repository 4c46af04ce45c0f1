/*
 * Wraps one of several ReservoirListViewModel reactions as a no-argument Kotlin function, picked
 * by the actionId fixed when the instance is built. Ids 0 and 1 clear error info and atomically
 * store a copied UiState in mutableUiState. They then pass the view model scope and a new
 * coroutine object to BuildersKt.c. Ids 2 and 3 push NavBack into mutableScreenFlow, and any other
 * id pushes a sort dialog request. Every call returns Unit.
 */
package es.zenritec.reservoir.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReservoirListAction implements Function0 {
    /**
     * Selects the branch of invoke; any value other than 0 to 3, negative ones included, reaches
     * the default branch.
     */
    public final int actionId;
    public final ReservoirListViewModel viewModel;

    public ReservoirListAction(ReservoirListViewModel reservoirListViewModel, int i) {
        this.actionId = i;
        this.viewModel = reservoirListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReservoirListViewModel reservoirListViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                reservoirListViewModel.clearErrorInfo();
                MutableStateFlow stateFlow = reservoirListViewModel.mutableUiState;
                Object obj;
                // Retry until the loading state is stored atomically
                do {
                    obj = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(obj, ReservoirListViewModel.UiState.copy$default((ReservoirListViewModel.UiState) obj, null, true, 13)));
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(reservoirListViewModel);
                // The scope comes from ViewModelKt.getViewModelScope, which is cancelled when the
                // view model is cleared, so this work is tied to the view model and not to this
                // action object.
                BuildersKt.c(viewModelScope, null, null, new ReservoirListViewModel$getGlobalRegionReservoirs$3$2$2(reservoirListViewModel, null), 3);
                break;
            case 1:
                // Same sequence as case 0; only the object handed to BuildersKt.c differs, here
                // the getReservoir one.
                reservoirListViewModel.clearErrorInfo();
                MutableStateFlow stateFlow2 = reservoirListViewModel.mutableUiState;
                Object obj2;
                // compareAndSet fails if another writer changed the value after getValue, so the
                // loop reads again and rebuilds the copy from the newer state instead of
                // overwriting it.
                do {
                    obj2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(obj2, ReservoirListViewModel.UiState.copy$default((ReservoirListViewModel.UiState) obj2, null, true, 13)));
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(reservoirListViewModel);
                BuildersKt.c(viewModelScope2, null, null, new ReservoirListViewModel$getReservoir$3$2$2(reservoirListViewModel, null), 3);
                break;
            case 2:
                reservoirListViewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            // Behaves exactly like case 2.
            case 3:
                reservoirListViewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            default:
                String sortType = reservoirListViewModel.sortType;
                // A null sortType falls back to "alphabetical_order", so the dialog model then
                // carries "FILTER_RESERVOIRS" and "alphabetical_order"; any non-null value is
                // passed as it is.
                reservoirListViewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.SortFlow.ShowDialogFlow(new SelectedSortTypeDisplayModel("FILTER_RESERVOIRS", sortType == null ? "alphabetical_order" : sortType)));
                break;
        }
        return Unit.INSTANCE;
    }
}
