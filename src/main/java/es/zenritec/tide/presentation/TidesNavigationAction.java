/*
 * Kotlin no-argument callback whose invoke chooses a screen-flow update by actionId: 0 posts
 * navigation to the coastal point for the view model's poiId, and any other id posts a back
 * navigation.
 */
package es.zenritec.tide.presentation;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TidesNavigationAction implements Function0 {
    public final int actionId;
    /**
     * Its expected type depends on actionId: a TidesFragment for 0, a TidesViewModel otherwise; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public TidesNavigationAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                TidesViewModel tidesViewModel = ((TidesFragment) this.target).getViewModel();
                tidesViewModel.getMutableScreenFlow().setValue(new ScreenFlowStatus.SeaSportsFlow.NavigateToCoastalPoint(tidesViewModel.poiId));
                break;
            default:
                ((TidesViewModel) this.target).getMutableScreenFlow().setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
