/*
 * Writes the outcome of a ceiling request into CeilingBoxViewModel's mutableState, acting as the
 * success or the failure callback depending on the index it was built with. On success the
 * ObservationData's ceiling is truncated to a whole number and mapped to a display model. On
 * failure a wrapped error with no detail is stored. Both paths set the new UiState's first
 * argument to false.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.domain.model.ObservationData;
import es.zenritec.personalization.presentation.mapper.CeilingDisplayMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CeilingStateUpdater implements Function1 {
    public final CeilingBoxViewModel viewModel;
    /**
     * 0 selects the observation path, and every other value selects the error path.
     */
    public final int index;

    public CeilingStateUpdater(CeilingBoxViewModel ceilingBoxViewModel, int i) {
        this.index = i;
        this.viewModel = ceilingBoxViewModel;
    }

    // Index 0 maps the observation into the state, any other index stores the error state;
    // both retry until the compare-and-set of the state succeeds.
    @Override
    public final Object invoke(Object it) {
        int i = this.index;
        CeilingBoxViewModel ceilingBoxViewModel = this.viewModel;
        switch (i) {
            case 0:
                // On this path the argument is cast directly, so it must be an ObservationData.
                ObservationData data = (ObservationData) it;
                MutableStateFlow stateFlow = ceilingBoxViewModel.mutableState;
                Object value;
                WrapDisplayModel model;
                // The value read at the top of each pass is the expected value for compareAndSet,
                // so if another writer changed the state in between, the swap fails and the loop
                // runs again; the new state never depends on the old one, so a retry yields the
                // same result.
                do {
                    value = stateFlow.getValue();
                    Float ceiling = data.ceiling;
                    // The Float ceiling is cast to int, which truncates toward zero: 1250.7
                    // becomes 1250 and -0.9 becomes 0. A null ceiling reaches the mapper as null.
                    model = WrapHelper.wrapData(CeilingDisplayMapper.toCeilingDisplayModel(ceiling != null ? Integer.valueOf((int) ceiling.floatValue()) : null));
                } while (!stateFlow.compareAndSet(value, new CeilingBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            default:
                BaseError error = (BaseError) it;
                MutableStateFlow stateFlow2 = ceilingBoxViewModel.mutableState;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, new CeilingBoxViewModel.UiState(false, WrapHelper.wrapError(null))));
                return Unit.INSTANCE;
        }
    }
}
