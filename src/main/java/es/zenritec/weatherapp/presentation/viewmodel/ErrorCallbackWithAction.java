/*
 * Error handler that puts a wrapped error into the view model's boxesData and then runs an
 * optional completion; the incoming argument is ignored. The action code only picks which
 * ShowMessageCallback code the wrapped error carries: 0 maps to 5 and any other value maps to 4.
 * Both of those codes end in handleDaysHoursError with true.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.coretemp.presentation.helpers.WrapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackWithAction implements Function1 {
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int action;
    public final BaseWeatherViewModel viewModel;
    public final Function0 onComplete;
    public final String type;

    public ErrorCallbackWithAction(BaseWeatherViewModel baseWeatherViewModel, Function0 function0, String str, int i) {
        this.action = i;
        this.viewModel = baseWeatherViewModel;
        this.onComplete = function0;
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        String str = this.type;
        BaseWeatherViewModel baseWeatherViewModel = this.viewModel;
        switch (i) {
            case 0:
                baseWeatherViewModel.boxesData.setValue(WrapHelper.wrapError(new ShowMessageCallback(baseWeatherViewModel, str, 5)));
                Function0 function0 = this.onComplete;
                // onComplete may be null, and when present it runs only after boxesData has been
                // set.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            default:
                baseWeatherViewModel.boxesData.setValue(WrapHelper.wrapError(new ShowMessageCallback(baseWeatherViewModel, str, 4)));
                Function0 function02 = this.onComplete;
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
        }
    }
}
