/*
 * Posts one of two screen-flow statuses on a WarningDetailBaseViewModel as a Kotlin Function0
 * selected by actionId. It either navigates back or navigates to the warning legend.
 */
package es.zenritec.warnings.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarningDetailNavigationAction implements Function0 {
    // 0: navigate back, any other value: open the warning legend
    public final int actionId;
    /**
     * Read on every invoke, so changes in the view model's state after construction are seen.
     */
    public final WarningDetailBaseViewModel viewModel;

    public WarningDetailNavigationAction(WarningDetailBaseViewModel warningDetailBaseViewModel, int i) {
        this.actionId = i;
        this.viewModel = warningDetailBaseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            default:
                WarningDetailBaseViewModel warningDetailBaseViewModel = this.viewModel;
                // The legend status gets the type "warning", a fixed false flag and the view
                // model's hasExtraDetails result. That result is read when invoke runs, not when
                // the action is built.
                warningDetailBaseViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("warning", false, warningDetailBaseViewModel.hasExtraDetails()));
                break;
        }
        return Unit.INSTANCE;
    }
}
