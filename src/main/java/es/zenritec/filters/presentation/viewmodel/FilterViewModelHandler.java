/*
 * Receives the results of FilterViewModel requests and picks a branch by index. Indexes 0, 2 and 4
 * take an Integer count. They store that count and a list built from the view model's filterList
 * into the UI state through copy$default with the value 6. Index 1, index 3 and any other value
 * take a BaseError and call FilterViewModel.showError. The three count branches share one body,
 * and so do the three error branches.
 */
package es.zenritec.filters.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterViewModelHandler implements Function1 {
    public final int index;
    public final FilterViewModel viewModel;

    public FilterViewModelHandler(FilterViewModel filterViewModel, int i) {
        this.index = i;
        this.viewModel = filterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // A null obj throws NullPointerException on unboxing, and a non-Integer obj throws
                // ClassCastException.
                int intValue = (Integer) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                // Retry until the filter list and count are stored in the UI state
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The list is rebuilt from filterList on every attempt, so a failed swap picks
                    // up any change to it. The loop ends only when compareAndSet succeeds.
                    if (mutableStateFlow.compareAndSet(value, FilterViewModel.UiState.copy$default((FilterViewModel.UiState) value, CollectionsKt.G0(this.viewModel.filterList), null, false, intValue, 6))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                BaseError error = (BaseError) obj;
                // Error branches do not change the UI state here; they only call showError.
                FilterViewModel.showError(this.viewModel);
                return Unit.INSTANCE;
            case 2:
                int intValue2 = (Integer) obj;
                MutableStateFlow mutableStateFlow2 = this.viewModel.mutableUiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, FilterViewModel.UiState.copy$default((FilterViewModel.UiState) value2, CollectionsKt.G0(this.viewModel.filterList), null, false, intValue2, 6))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                BaseError error2 = (BaseError) obj;
                FilterViewModel.showError(this.viewModel);
                return Unit.INSTANCE;
            case 4:
                int intValue3 = (Integer) obj;
                MutableStateFlow mutableStateFlow3 = this.viewModel.mutableUiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(value3, FilterViewModel.UiState.copy$default((FilterViewModel.UiState) value3, CollectionsKt.G0(this.viewModel.filterList), null, false, intValue3, 6))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                BaseError error3 = (BaseError) obj;
                FilterViewModel.showError(this.viewModel);
                return Unit.INSTANCE;
        }
    }
}
