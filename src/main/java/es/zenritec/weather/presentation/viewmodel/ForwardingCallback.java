/*
 * Wraps a Function1 and, on invoke, routes the argument to it according to callbackId, and every
 * branch returns Unit.INSTANCE to the caller.
 */
package es.zenritec.weather.presentation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingCallback implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    /**
     * Cases 0 and 1 cast this to PoiWeatherEventHandler or WeatherDetailEventHandler, so the id
     * and the wrapped function's type must match or invoke throws ClassCastException.
     */
    public final Function1 function;

    public ForwardingCallback(Function1 function1, int callbackId) {
        this.callbackId = callbackId;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                ((PoiWeatherEventHandler) function1).invoke(null);
                return Unit.INSTANCE;
            case 1:
                ((WeatherDetailEventHandler) function1).invoke((Boolean) obj);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                if (function1 != null) {
                    function1.invoke(str);
                }
                return Unit.INSTANCE;
        }
    }
}
