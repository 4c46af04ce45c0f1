/*
 * Delays a view-model event until after a POI reload. Kind 0 calls reloadPois and passes it a
 * kind-1 copy of itself. Kind 1 hands the stored argument to handleEvent.
 */
package es.zenritec.ski.presentation;

import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkiReloadPoisAction implements Function0 {
    public final int kind;
    /**
     * Held without a type and passed unchanged to handleEvent by the kind-1 branch.
     */
    public final Object argument;
    public final SkiViewModel viewModel;

    public SkiReloadPoisAction(SkiViewModel skiViewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = skiViewModel;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The nested action keeps the same view model and argument, so the event reaches
                // handleEvent only when reloadPois runs that action.
                PoiWeatherViewModel.reloadPois$default(this.viewModel, new SkiReloadPoisAction(this.viewModel, this.argument, 1), 1);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(this.argument);
                return Unit.INSTANCE;
        }
    }
}
