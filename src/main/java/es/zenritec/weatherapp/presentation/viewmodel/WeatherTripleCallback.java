/*
 * Forwards a Triple weather response to handleWeatherResponse together with the captured refresh
 * flag. Action 0 passes true as the second argument and then clears currentLocationId. Any other
 * code passes false and leaves the id unchanged.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherTripleCallback implements Function1 {
    public final int action;
    public final BaseWeatherViewModel viewModel;
    public final boolean refresh;

    public WeatherTripleCallback(BaseWeatherViewModel baseWeatherViewModel, boolean z, int i) {
        this.action = i;
        this.viewModel = baseWeatherViewModel;
        this.refresh = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Triple triple = (Triple) obj;
                BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
                baseWeatherViewModel.handleWeatherResponse(triple, true, this.refresh);
                // Cleared only after the response is handled, so handleWeatherResponse still sees
                // the old id.
                baseWeatherViewModel.currentLocationId = null;
                break;
            default:
                Triple triple2 = (Triple) obj;
                this.viewModel.handleWeatherResponse(triple2, false, this.refresh);
                break;
        }
        return Unit.INSTANCE;
    }
}
