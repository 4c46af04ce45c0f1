/*
 * Publishes a wrapped error to the view model's errorData and ignores its argument. Action 0 wraps
 * a ShowMessageCallback with code 2, and any other action uses code 1. Both codes lead to
 * handleDaysHoursError with false, so the two variants behave alike once the message runs.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.coretemp.presentation.helpers.WrapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WrapErrorCallback implements Function1 {
    public final int action;
    public final BaseWeatherViewModel viewModel;
    public final String type;

    public WrapErrorCallback(BaseWeatherViewModel baseWeatherViewModel, String str, int i) {
        this.action = i;
        this.viewModel = baseWeatherViewModel;
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
                String str = this.type;
                // setValue replaces errorData's current value, so an earlier error that has not
                // been consumed is overwritten.
                baseWeatherViewModel.errorData.setValue(WrapHelper.wrapError(new ShowMessageCallback(baseWeatherViewModel, str, 2)));
                break;
            default:
                BaseWeatherViewModel baseWeatherViewModel2 = this.viewModel;
                String str2 = this.type;
                baseWeatherViewModel2.errorData.setValue(WrapHelper.wrapError(new ShowMessageCallback(baseWeatherViewModel2, str2, 1)));
                break;
        }
        return Unit.INSTANCE;
    }
}
