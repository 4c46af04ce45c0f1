/*
 * Thin adapter that turns an action code into a handleDaysHoursError call for the captured screen
 * type. Codes 0 to 3 pass false as the second argument, while 4 and any higher code pass true, so
 * the separate cases differ only in that flag.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMessageCallback implements Function0 {
    public final int action;
    public final BaseWeatherViewModel viewModel;
    public final String type;

    public ShowMessageCallback(BaseWeatherViewModel baseWeatherViewModel, String str, int i) {
        this.action = i;
        this.viewModel = baseWeatherViewModel;
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        String str = this.type;
        BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
        // Example: WrapErrorCallback builds codes 1 and 2, which give false, and
        // ErrorCallbackWithAction builds 4 and 5, which give true.
        switch (i) {
            case 0:
                baseWeatherViewModel.handleDaysHoursError(str, false);
                break;
            case 1:
                baseWeatherViewModel.handleDaysHoursError(str, false);
                break;
            case 2:
                baseWeatherViewModel.handleDaysHoursError(str, false);
                break;
            case 3:
                baseWeatherViewModel.handleDaysHoursError(str, false);
                break;
            case 4:
                baseWeatherViewModel.handleDaysHoursError(str, true);
                break;
            default:
                baseWeatherViewModel.handleDaysHoursError(str, true);
                break;
        }
        return unit;
    }
}
