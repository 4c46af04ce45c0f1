/*
 * Function0 actions for the flu view model, chosen by caseId. Case 0 relaunches the data load as a
 * coroutine, case 1 emits NavBack on mutableScreenFlow, and any other value emits a legend
 * navigation for the flu section. Each case returns Unit.
 */
package es.zenritec.flu.presentation;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class FluNavigationAction implements Function0 {
    public final int caseId;
    public final FluViewModel viewModel;

    public FluNavigationAction(FluViewModel fluViewModel, int i) {
        this.caseId = i;
        this.viewModel = fluViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The coroutine is launched in viewModelScope, so the reload is cancelled if the
                // view model is cleared.
                BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new FluViewModel$getFluData$1$2$1$1(this.viewModel, null), 3);
                break;
            case 1:
                this.viewModel.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            default:
                this.viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("flu", 6, false, false));
                break;
        }
        return Unit.INSTANCE;
    }
}
