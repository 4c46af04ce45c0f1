/*
 * Retry action for the beaches screen that ends by passing payload to handleEvent. In mode 0 it
 * first calls reloadPois and gives it a mode-1 copy of itself as the callback, so the event is
 * handled through that copy. Mode 1 or any other mode calls handleEvent at once.
 */
package es.zenritec.beaches.presentation;

import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeachesRetryAction implements Function0 {
    public final int mode;
    public final BeachesViewModel viewModel;
    public final Object payload;

    public BeachesRetryAction(BeachesViewModel beachesViewModel, Object obj, int i) {
        this.mode = i;
        this.viewModel = beachesViewModel;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BeachesViewModel beachesViewModel = this.viewModel;
                PoiWeatherViewModel.reloadPois$default(beachesViewModel, new BeachesRetryAction(beachesViewModel, this.payload, 1), 1);
                break;
            default:
                this.viewModel.handleEvent(this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
