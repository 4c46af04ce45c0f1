/*
 * Packs three no-argument UI actions into one Function0 and picks the action by kind, casting
 * target to the type that action needs; a target of the wrong type fails with ClassCastException.
 */
package es.zenritec.compare.presentation;

import androidx.compose.foundation.lazy.LazyListState;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CompareFragmentCallback implements Function0 {

    public final Object target;
    public final int kind; // 0: clear state flag, 1: first visible list index, other: navigate back

    public CompareFragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Clears the fourth UiState field with a compare-and-set loop, which retries when
                // another writer changes the state between the read and the write; mask 23 (binary
                // 10111) keeps fields one, two, three and five and takes false for the fourth.
                MutableStateFlow<CompareByDaysOrHoursViewModel.UiState> uiStateFlow = ((CompareByDaysOrHoursViewModel) ((CompareByDaysOrHoursFragment) target).getViewModel()).uiState;
                CompareByDaysOrHoursViewModel.UiState value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(value, CompareByDaysOrHoursViewModel.UiState.copy$default(value, null, null, null, false, null, 23)));
                return Unit.INSTANCE;
            case 1:
                // The index comes back boxed as an Integer.
                return ((LazyListState) target).getFirstVisibleItemIndex();
            default:
                ((CompareSelectorViewModel) target).mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
