/*
 * Builds the precipitation box's UI state from a loaded DayHeightDomain or from a failure. For
 * variant 0 the DayInfo is taken from the domain's day collection. Its precipitation is mapped to
 * a display model and wrapped as data. Any other variant wraps an error. Both paths replace
 * mutableUiState with a UiState whose boolean is false.
 */
package es.zenritec.personalization.presentation.viewmodel;

import es.zenritec.core.domain.model.DayHeightDomain;
import es.zenritec.core.domain.model.DayInfo;
import es.zenritec.core.domain.model.Precipitation;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.mapper.PrecipitationsDisplayMapper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrecipitationsBoxStateUpdater implements Function1 {
    // 0 handles loaded data, any other value handles an error
    public final int variant;
    public final PrecipitationsBoxViewModel viewModel;

    public PrecipitationsBoxStateUpdater(PrecipitationsBoxViewModel precipitationsBoxViewModel, int i) {
        this.variant = i;
        this.viewModel = precipitationsBoxViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The object's day field is read directly, so variant 0 needs a non-null
                // DayHeightDomain.
                DayHeightDomain dayHeightDomain = (DayHeightDomain) obj;
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                // compareAndSet makes the write retry if another update lands between reading and
                // setting the state.
                do {
                    value = uiStateFlow.getValue();
                    // A null DayInfo is tolerated, and the mapper then receives a null
                    // precipitation. No showErrorWhenMissing check exists here, so missing
                    // precipitation still produces a data wrapper.
                    DayInfo dayInfo = (DayInfo) CollectionsKt.E(dayHeightDomain.day);
                    Precipitation precipitation = dayInfo != null ? dayInfo.precipitation : null;
                    model = WrapHelper.wrapData(PrecipitationsDisplayMapper.toPrecipitationsDisplayModel(precipitation));
                } while (!uiStateFlow.compareAndSet(value, new PrecipitationsBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                Object value;
                WrapDisplayModel model;
                do {
                    value = uiStateFlow.getValue();
                    // The failure argument is not inspected, and the error wrapper carries null.
                    model = WrapHelper.wrapError(null);
                } while (!uiStateFlow.compareAndSet(value, new PrecipitationsBoxViewModel.UiState(false, model)));
                return Unit.INSTANCE;
            }
        }
    }
}
