/*
 * Zero-argument actions for MeteogramInfoViewModel, chosen by callbackId. Id 0 hands
 * MeteogramInfoViewModel$handleHoursError$1$1 and the viewModelScope to BuildersKt.c. Ids 1 and 2
 * post NavBack to mutableScreenFlow. Any other id posts a NavigateToLegend for "meteogram".
 */
package es.zenritec.weather.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class MeteogramNavCallback implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    public final MeteogramInfoViewModel viewModel;

    public MeteogramNavCallback(MeteogramInfoViewModel meteogramInfoViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = meteogramInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.callbackId) {
            case 0:
                // This is the id that MeteogramEventCallback attaches to the errors it shows.
                BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new MeteogramInfoViewModel$handleHoursError$1$1(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The legend request carries "meteogram", 6, false and false as its constructor
                // arguments; each invoke creates a new instance, while NavBack reuses its single
                // INSTANCE.
                this.viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("meteogram", 6, false, false));
                return Unit.INSTANCE;
        }
    }
}
