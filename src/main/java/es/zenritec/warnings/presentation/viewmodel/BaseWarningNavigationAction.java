/*
 * Posts one of two screen-flow statuses on a BaseWarningViewModel as a Kotlin Function0 selected
 * by actionId. It either navigates back or opens the sort dialog that filters warnings, with the
 * current warning type preselected.
 */
package es.zenritec.warnings.presentation.viewmodel;

import es.zenritec.coretemp.presentation.helpers.SafeLiveData;
import es.zenritec.coretemp.presentation.model.SelectedSortTypeDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseWarningNavigationAction implements Function0 {
    // 0: navigate back, any other value: show the warning filter dialog
    public final int actionId;
    public final BaseWarningViewModel viewModel;

    public BaseWarningNavigationAction(BaseWarningViewModel baseWarningViewModel, int i) {
        this.actionId = i;
        this.viewModel = baseWarningViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // NavBack is a single shared instance, so every back action posts the same object.
                this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            default:
                BaseWarningViewModel baseWarningViewModel = this.viewModel;
                SafeLiveData mutableScreenFlow = baseWarningViewModel.getMutableScreenFlow();
                // Reads the warning type from the current UI state; a null type is sent as the
                // string "0". So type 2 yields ("FILTER_WARNINGS", "2"), and no type yields
                // ("FILTER_WARNINGS", "0").
                Integer num = ((BaseWarningViewModel.UiState) baseWarningViewModel.getUiState().getValue()).getWarningType();
                String valueOf = num == null ? "0" : String.valueOf(num.intValue());
                mutableScreenFlow.setValue(new ScreenFlowStatus.SortFlow.ShowDialogFlow(new SelectedSortTypeDisplayModel("FILTER_WARNINGS", valueOf)));
                break;
        }
        return Unit.INSTANCE;
    }
}
