/*
 * Updates the moon box's UI state from the result of a moon data load. With variant 0 the incoming
 * List goes unchanged to the moon display mapper, and the result is wrapped as data. With any
 * other variant the state gets an error wrapper. Either way the view model's mutableUiState
 * receives a new UiState whose boolean is false.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.MoonDisplayMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MoonBoxStateUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final MoonBoxViewModel viewModel;

    public MoonBoxStateUpdater(MoonBoxViewModel moonBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = moonBoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The list is not checked for null or emptiness here, so those cases are left to
                // toMoonDisplayModel.
                List list = (List) obj;
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                // The loop retries until compareAndSet succeeds against the latest value, even
                // though the new state ignores that value.
                do {
                    value = uiStateFlow.getValue();
                    model = WrapHelper.wrapData(MoonDisplayMapper.toMoonDisplayModel(list));
                } while (!uiStateFlow.compareAndSet(value, new MoonBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = uiStateFlow.getValue();
                    // The failure argument is not read, and the error wrapper carries null.
                    model = WrapHelper.wrapError(null);
                } while (!uiStateFlow.compareAndSet(value, new MoonBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
        }
    }
}
