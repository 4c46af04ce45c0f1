/*
 * Writes MoreViewModel's box list into its UI state once sponsor configurations arrive, with id 0
 * for success and any other id for a BaseError. The boxes captured at construction are combined
 * with the configurations on success, or used unchanged on failure. Both paths update uiStateFlow
 * through a compare-and-set retry loop.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoreUiStateUpdater implements Function1 {
    public final int actionId;
    public final MoreViewModel viewModel;
    /**
     * These boxes are given at construction and read by both paths. On failure they are placed in
     * the state as they are.
     */
    public final ArrayList boxes;

    public MoreUiStateUpdater(MoreViewModel moreViewModel, ArrayList arrayList, int i) {
        this.actionId = i;
        this.viewModel = moreViewModel;
        this.boxes = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        MoreViewModel moreViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.boxes;
        switch (i) {
            case 0:
                List configs = (List) obj;
                MutableStateFlow mutableStateFlow = moreViewModel.uiStateFlow;
                Object value = mutableStateFlow.getValue();
                MoreViewModel.UiState uiState = (MoreViewModel.UiState) value;
                // attachSponsors and H0 sit inside the loop condition, so they run again on every
                // retry. Each retry rereads the state, which keeps concurrent changes to other
                // fields, and copy receives false for its flag.
                while (!mutableStateFlow.compareAndSet(value, MoreViewModel.UiState.copy(uiState, CollectionsKt.H0(moreViewModel.boxDisplayMapper.attachSponsors(arrayList, configs)), false, 2))) {
                    value = mutableStateFlow.getValue();
                    uiState = (MoreViewModel.UiState) value;
                }
                return unit;
            default:
                BaseError it = (BaseError) obj;
                MutableStateFlow mutableStateFlow2 = moreViewModel.uiStateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // On failure the boxes go into the state without sponsors, so the box list is
                    // still set rather than left empty.
                    if (mutableStateFlow2.compareAndSet(value2, MoreViewModel.UiState.copy((MoreViewModel.UiState) value2, arrayList, false, 2))) {
                        return unit;
                    }
                }
        }
    }
}
