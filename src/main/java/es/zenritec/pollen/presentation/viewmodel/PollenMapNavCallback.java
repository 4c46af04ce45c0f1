/*
 * Wraps a pollen map view model in a no-argument Kotlin function whose action is picked by the int
 * given at construction. With 0 it puts a back-navigation event on the view model's screen flow.
 * With any other value it first clears the view model's reload flag and then puts a "pollen"
 * legend navigation on the same flow. invoke returns Unit in every case.
 */
package es.zenritec.pollen.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollenMapNavCallback implements Function0<Unit> {
    /**
     * Selects the branch in invoke: only 0 means back, so 1, 7 or -1 all show the legend.
     */
    public final int classId;
    public final PollenMapViewModel viewModel;

    public PollenMapNavCallback(PollenMapViewModel pollenMapViewModel, int classId) {
        this.classId = classId;
        this.viewModel = pollenMapViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.classId) {
            case 0:
                navigateBack(this.viewModel);
                return Unit.INSTANCE;
            default:
                showLegend(this.viewModel);
                return Unit.INSTANCE;
        }
    }

    private static void navigateBack(PollenMapViewModel pollenMapViewModel) {
        pollenMapViewModel.getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
    }

    private static void showLegend(PollenMapViewModel pollenMapViewModel) {
        // The reload flag is cleared before the legend event is emitted, so the flag is already
        // false when the flow changes.
        pollenMapViewModel.setNeedsReload(false);
        pollenMapViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.CommonFlow.NavigateToLegend("pollen", false, false));
    }
}
