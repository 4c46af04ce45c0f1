/*
 * Turns the outcome of a wind load into the wind box's UI state. With variant 0 the current
 * conditions come from the first element of a Pair. The wind's valueText decides whether a missing
 * reading becomes an error, but only when showErrorWhenMissing is set. Otherwise the whole
 * WindData, possibly null, is mapped and wrapped as data. Any other variant wraps an error. Each
 * path stores a new UiState with a false boolean in mutableUiState.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.core.domain.model.WindData;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.WindDisplayMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WindBoxStateUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final WindBoxViewModel viewModel;

    public WindBoxStateUpdater(WindBoxViewModel windBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = windBoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Pair pair = (Pair) obj;
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                // compareAndSet repeats the write if a concurrent update replaced the state after
                // getValue.
                do {
                    value = uiStateFlow.getValue();
                    // Only the pair's first element is used.
                    CurrentConditions currentConditions = (CurrentConditions) pair.getFirst();
                    WindData windData = null;
                    WindData wind;
                    String str;
                    // The text is taken only when both the conditions and their wind exist.
                    // Otherwise it counts as missing.
                    if (currentConditions != null && (wind = currentConditions.wind) != null) {
                        str = wind.valueText;
                    } else {
                        str = null;
                    }
                    // For example, conditions with wind null and showErrorWhenMissing true give an
                    // error, and the same conditions with the flag false give mapWind(null). A
                    // wind whose valueText is set is mapped as data.
                    if (str == null && currentConditions != null && currentConditions.showErrorWhenMissing) {
                        model = WrapHelper.wrapError(null);
                    } else {
                        if (currentConditions != null) {
                            // The whole WindData goes to the mapper, not just its text. So a wind
                            // with a null valueText and the flag false is still mapped.
                            windData = currentConditions.wind;
                        }
                        model = WrapHelper.wrapData(WindDisplayMapper.mapWind(windData));
                    }
                } while (!uiStateFlow.compareAndSet(value, new WindBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = uiStateFlow.getValue();
                    // The argument is ignored, and every failure produces an error wrapper
                    // carrying null.
                    model = WrapHelper.wrapError(null);
                } while (!uiStateFlow.compareAndSet(value, new WindBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
        }
    }
}
