/*
 * Maps observation data to the visibility box's UI state. Variant 0 reads the visibility value
 * from ObservationData, passes it to the visibility mapper and wraps the result as data. Any other
 * variant wraps an error. In each case the view model's mutableUiState is replaced by a UiState
 * whose boolean is false.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.domain.model.ObservationData;
import es.zenritec.personalization.presentation.mapper.VisibilityDisplayMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VisibilityBoxStateUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final VisibilityBoxViewModel viewModel;

    public VisibilityBoxStateUpdater(VisibilityBoxViewModel visibilityBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = visibilityBoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The object's field is read without a null check, so variant 0 expects a non-null
                // ObservationData.
                ObservationData observationData = (ObservationData) obj;
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                // The computed state ignores the read value, which serves only as the expected
                // value for compareAndSet's retry.
                do {
                    value = uiStateFlow.getValue();
                    // Visibility is a nullable Float and goes to mapVisibility unchanged. A null
                    // value still yields a data wrapper, never an error.
                    Float visibility = observationData.visibility;
                    model = WrapHelper.wrapData(VisibilityDisplayMapper.mapVisibility(visibility));
                } while (!uiStateFlow.compareAndSet(value, new VisibilityBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = uiStateFlow.getValue();
                    // Any failure maps to the same error wrapper with a null payload.
                    model = WrapHelper.wrapError(null);
                } while (!uiStateFlow.compareAndSet(value, new VisibilityBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
        }
    }
}
