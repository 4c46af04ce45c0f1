/*
 * Turns the outcome of a humidity load into the humidity box's UI state. With variant 0 the
 * updater receives a Pair whose first element is the current conditions. It maps the humidity
 * reading to a display model wrapped as data, or wraps an error when the reading is absent and the
 * conditions ask for that. Any other variant always wraps an error. Both paths replace the view
 * model's mutableUiState with a new UiState whose boolean is false.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.HumidityDisplayMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HumidityBoxStateUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final HumidityBoxViewModel viewModel;

    public HumidityBoxStateUpdater(HumidityBoxViewModel humidityBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = humidityBoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Only the first element of the pair is read. A null first element falls through
                // to the data branch with a null humidity.
                Pair pair = (Pair) obj;
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                // The new state does not depend on the old one. compareAndSet only retries when
                // another writer changes the value between getValue and the set, so the last write
                // wins.
                do {
                    value = uiStateFlow.getValue();
                    CurrentConditions currentConditions = (CurrentConditions) pair.getFirst();
                    Integer humidity = null;
                    // An error is chosen only when conditions exist, humidity is null and
                    // showErrorWhenMissing is true. For example, humidity null with the flag false
                    // still reaches the mapper as toHumidityDisplayModel(null).
                    if ((currentConditions != null ? currentConditions.humidity : null) == null && currentConditions != null && currentConditions.showErrorWhenMissing) {
                        model = WrapHelper.wrapError(null);
                    } else {
                        if (currentConditions != null) {
                            humidity = currentConditions.humidity;
                        }
                        model = WrapHelper.wrapData(HumidityDisplayMapper.toHumidityDisplayModel(humidity));
                    }
                } while (!uiStateFlow.compareAndSet(value, new HumidityBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = uiStateFlow.getValue();
                    // The failure argument is never inspected, and the error wrapper always
                    // carries null.
                    model = WrapHelper.wrapError(null);
                } while (!uiStateFlow.compareAndSet(value, new HumidityBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
        }
    }
}
