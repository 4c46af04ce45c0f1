/*
 * Packs three no-argument actions on one CompareByDaysOrHoursViewModel into a Function0 and picks
 * the action by kind; every branch returns Unit.
 */
package es.zenritec.compare.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CompareViewModelCallback implements Function0 {

    public final int kind; // 0: onFailureAction, 1: set state flag, other: navigate back
    public final CompareByDaysOrHoursViewModel viewModel;

    public CompareViewModelCallback(CompareByDaysOrHoursViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CompareByDaysOrHoursViewModel viewModel = this.viewModel;
                // Hands the view model's scope and a new onFailureAction block bound to this view
                // model to BuildersKt.c.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new CompareByDaysOrHoursViewModel$onFailureAction$1$1(viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow<CompareByDaysOrHoursViewModel.UiState> uiStateFlow = this.viewModel.uiState;
                CompareByDaysOrHoursViewModel.UiState value;
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(value, CompareByDaysOrHoursViewModel.UiState.copy$default(value, null, null, null, true, null, 23)));
                return Unit.INSTANCE;
            default:
                // Setting NavBack while the flow already holds it changes nothing, because a state
                // flow ignores values equal to the current one.
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
