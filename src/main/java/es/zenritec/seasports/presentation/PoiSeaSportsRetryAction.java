/*
 * Retries a POI action in two steps. Kind 0 asks PoiWeatherViewModel.reloadPois to reload for this
 * view model, passing a kind-1 copy with the same argument as its follow-up. Kind 1 hands the
 * argument to handleEvent.
 */
package es.zenritec.seasports.presentation;

import es.zenritec.weather.presentation.viewmodel.PoiWeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PoiSeaSportsRetryAction implements Function0<Unit> {
    public final PoiSeaSportsViewModel viewModel;
    public final Object argument;
    public final int kind;

    public PoiSeaSportsRetryAction(PoiSeaSportsViewModel viewModel, Object argument, int kind) {
        this.viewModel = viewModel;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0 -> {
                PoiSeaSportsViewModel vm = viewModel;
                // The nested action keeps the same argument, so the original event is replayed if
                // reloadPois invokes it.
                PoiWeatherViewModel.reloadPois(vm, new PoiSeaSportsRetryAction(vm, argument, 1), 1);
            }
            default -> {
                viewModel.handleEvent(argument);
            }
        }
        return Unit.INSTANCE;
    }
}
