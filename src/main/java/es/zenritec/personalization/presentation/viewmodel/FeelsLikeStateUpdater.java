/*
 * Writes the outcome of a feels-like request into FeelsLikeViewModel's mutableUiState, acting as
 * the success or the failure callback depending on its index. On success the first element of the
 * Pair argument is a CurrentConditions that may be null. An error model is stored only when those
 * conditions exist, report hasError and have no feelsLike value. Otherwise the whole
 * TemperatureData, or null, goes to FeelsLikeDisplayMapper. Failure stores a wrapped error with no
 * detail.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.core.domain.model.TemperatureData;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.FeelsLikeDisplayMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FeelsLikeStateUpdater implements Function1 {
    public final FeelsLikeViewModel viewModel;
    /**
     * 0 selects the conditions path, and any other value selects the error path.
     */
    public final int index;

    public FeelsLikeStateUpdater(FeelsLikeViewModel feelsLikeViewModel, int i) {
        this.index = i;
        this.viewModel = feelsLikeViewModel;
    }

    // Index 0 maps the current conditions into the state, any other index stores the error state;
    // both retry until the compare-and-set of the state succeeds.
    @Override
    public final Object invoke(Object it) {
        TemperatureData temperatureData;
        int i = this.index;
        FeelsLikeViewModel feelsLikeViewModel = this.viewModel;
        switch (i) {
            case 0:
                Pair pair = (Pair) it;
                // The Pair's second element is never read here.
                CurrentConditions currentConditions = (CurrentConditions) pair.getFirst();
                MutableStateFlow stateFlow = feelsLikeViewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = stateFlow.getValue();
                    // feelsLike is reached through temperatureData, so a non-null
                    // CurrentConditions needs a non-null temperatureData here; a null feelsLike
                    // without hasError still takes the data path.
                    if ((currentConditions != null ? currentConditions.temperatureData.feelsLike : null) == null && currentConditions != null && currentConditions.hasError) {
                        model = WrapHelper.wrapError(null);
                    } else {
                        if (currentConditions != null) {
                            temperatureData = currentConditions.temperatureData;
                        } else {
                            temperatureData = null;
                        }
                        // The mapper gets the whole TemperatureData, or null when the conditions
                        // are null, and reads feelsLike from it itself.
                        model = WrapHelper.wrapData(FeelsLikeDisplayMapper.toFeelsLikeDisplayModel(temperatureData));
                    }
                } while (!stateFlow.compareAndSet(value, new FeelsLikeViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            default:
                BaseError error = (BaseError) it;
                // Like the hasError case, the failure path stores wrapError(null), so the cause
                // carried by the BaseError does not reach the state.
                MutableStateFlow stateFlow2 = feelsLikeViewModel.mutableUiState;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, new FeelsLikeViewModel.UiState(false, WrapHelper.wrapError(null))));
                return Unit.INSTANCE;
        }
    }
}
