/*
 * Responds to a BaseError from the region view model by rewriting its UI state. Both index
 * branches do the same work. Each one builds a copy of the current UiState through copy$default,
 * passing two nulls and the value 5, and repeats compareAndSet until the swap succeeds.
 */
package es.zenritec.filters.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterRegionErrorHandler implements Function1 {
    public final int index;
    public final FilterRegionViewModel viewModel;

    public FilterRegionErrorHandler(FilterRegionViewModel filterRegionViewModel, int i) {
        this.index = i;
        this.viewModel = filterRegionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // obj must be a BaseError, or the cast throws ClassCastException.
                BaseError error = (BaseError) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                // Retry until the cleared state is applied
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The copy is built from the exact value that was read. If another writer
                    // changes the state between getValue and compareAndSet, the swap fails and the
                    // loop rebuilds from the newer value.
                    if (mutableStateFlow.compareAndSet(value, FilterRegionViewModel.UiState.copy$default((FilterRegionViewModel.UiState) value, null, null, 5))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                BaseError it = (BaseError) obj;
                MutableStateFlow mutableStateFlow2 = this.viewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value, FilterRegionViewModel.UiState.copy$default((FilterRegionViewModel.UiState) value, null, null, 5))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
