/*
 * Turns the outcome of a UV index load into the UV box's UI state. With variant 0 the updater
 * takes the current conditions from the first element of a Pair. It maps their uv value to a
 * display model wrapped as data, or wraps an error when the value is missing and
 * showErrorWhenMissing is set. Any other variant always wraps an error. Each path writes a new
 * UiState with a false boolean into mutableUiState.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.UvDisplayMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class IndexUvBoxStateUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final IndexUVBoxViewModel viewModel;

    public IndexUvBoxStateUpdater(IndexUVBoxViewModel indexUVBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = indexUVBoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The pair's second element is not used by this branch.
                Pair pair = (Pair) obj;
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                // The value read is only used as the expected value for compareAndSet, which
                // retries if a concurrent update replaced it.
                do {
                    value = uiStateFlow.getValue();
                    CurrentConditions currentConditions = (CurrentConditions) pair.getFirst();
                    Integer uv = null;
                    // For example, conditions with uv 7 give wrapData(toUvDisplayModel(7)), and uv
                    // null with the flag true gives an error. Null conditions give
                    // toUvDisplayModel(null) wrapped as data.
                    if ((currentConditions != null ? currentConditions.uv : null) == null && currentConditions != null && currentConditions.showErrorWhenMissing) {
                        model = WrapHelper.wrapError(null);
                    } else {
                        if (currentConditions != null) {
                            uv = currentConditions.uv;
                        }
                        model = WrapHelper.wrapData(UvDisplayMapper.toUvDisplayModel(uv));
                    }
                } while (!uiStateFlow.compareAndSet(value, new IndexUVBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    // The argument is ignored here, so every failure yields the same error wrapper
                    // with a null payload.
                    value = uiStateFlow.getValue();
                    model = WrapHelper.wrapError(null);
                } while (!uiStateFlow.compareAndSet(value, new IndexUVBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
        }
    }
}
