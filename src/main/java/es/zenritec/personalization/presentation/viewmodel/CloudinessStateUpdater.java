/*
 * Writes the outcome of a cloudiness request into CloudinessBoxViewModel's mutableState, acting as
 * the success or the failure callback depending on its index. On success the argument is a Pair
 * whose first element is a CurrentConditions that may be null. An error model is stored only when
 * those conditions exist, report hasError and have no cloudiness value. In every other success
 * case the cloudiness, or null, goes through CloudinessDisplayMapper.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.CloudinessDisplayMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CloudinessStateUpdater implements Function1 {
    public final CloudinessBoxViewModel viewModel;
    /**
     * 0 selects the conditions path, and any other value selects the error path.
     */
    public final int index;

    public CloudinessStateUpdater(CloudinessBoxViewModel cloudinessBoxViewModel, int i) {
        this.index = i;
        this.viewModel = cloudinessBoxViewModel;
    }

    // Index 0 maps the current conditions into the state, any other index stores the error state;
    // both retry until the compare-and-set of the state succeeds.
    @Override
    public final Object invoke(Object it) {
        CloudinessBoxViewModel cloudinessBoxViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                // Only the Pair's first element is read; the second is ignored.
                Pair pair = (Pair) it;
                CurrentConditions currentConditions = (CurrentConditions) pair.getFirst();
                MutableStateFlow stateFlow = cloudinessBoxViewModel.mutableState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = stateFlow.getValue();
                    Integer cloudiness = null;
                    // Conditions null gives the data path with null; cloudiness present gives the
                    // data path even if hasError is set; cloudiness null without hasError gives
                    // the data path with null. Only cloudiness null with hasError true gives the
                    // error model.
                    if ((currentConditions != null ? currentConditions.cloudiness : null) == null && currentConditions != null && currentConditions.hasError) {
                        model = WrapHelper.wrapError(null);
                    } else {
                        if (currentConditions != null) {
                            cloudiness = currentConditions.cloudiness;
                        }
                        // cloudiness stays null when the conditions are null, so in that case the
                        // mapper is handed null.
                        model = WrapHelper.wrapData(CloudinessDisplayMapper.toCloudinessDisplayModel(cloudiness));
                    }
                } while (!stateFlow.compareAndSet(value, new CloudinessBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            default:
                // The failure path stores the same wrapError(null) shape as the success path's
                // hasError case, so the two cannot be told apart from the state alone.
                BaseError error = (BaseError) it;
                MutableStateFlow stateFlow2 = cloudinessBoxViewModel.mutableState;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, new CloudinessBoxViewModel.UiState(false, WrapHelper.wrapError(null))));
                return Unit.INSTANCE;
        }
    }
}
