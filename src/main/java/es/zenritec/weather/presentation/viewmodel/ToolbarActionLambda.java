/*
 * Runs one of two toolbar actions chosen by caseIndex, first casting the stored
 * BaseToolbarViewModel to the concrete type that branch needs. Index 0 sets NavBack in a
 * DaysHourViewModel's mutableScreenFlow; every other index calls resetPois(false) on a
 * PoiWeatherViewModel and then reloadPois$default.
 */
package es.zenritec.weather.presentation.viewmodel;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarActionLambda implements Function0<Unit> {

    public final BaseToolbarViewModel viewModel;
    public final int caseIndex;

    public ToolbarActionLambda(BaseToolbarViewModel vm, int index) {
        this.viewModel = vm;
        this.caseIndex = index;
    }

    @Override
    public Unit invoke() {
        switch (caseIndex) {
            case 0: { // navigate back
                // Index 0 must be paired with a DaysHourViewModel, and any other index with a
                // PoiWeatherViewModel, or the cast throws ClassCastException.
                DaysHourViewModel vm = (DaysHourViewModel) viewModel;
                vm.mutableScreenFlow.setValue(ScreenFlowStatus.CommonFlow.NavBack.INSTANCE);
                break;
            }
            default: { // reset and reload the POIs
                PoiWeatherViewModel vm = (PoiWeatherViewModel) viewModel;
                vm.resetPois(false);
                PoiWeatherViewModel.reloadPois$default(vm, null, 2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
