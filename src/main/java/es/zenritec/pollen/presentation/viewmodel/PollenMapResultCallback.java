/*
 * Adapts a stored callback into a one-argument Kotlin function, with passId deciding how the
 * callback and the incoming result are read. With passId 0, the callback is treated as a Function1
 * and is handed the result as a Poi. With any other value, the callback is treated as a Function0
 * and the BaseError result is ignored.
 */
package es.zenritec.pollen.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.core.domain.model.Poi;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PollenMapResultCallback implements Function1<Object, Unit> {
    /**
     * Must agree with the callback type given to the constructor: 0 needs a Function1, anything
     * else a Function0, or the cast in invoke throws ClassCastException.
     */
    public final int passId;
    public final Function callback;

    public PollenMapResultCallback(Function callback, int passId) {
        this.passId = passId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object result) {
        int id = this.passId;
        if (id == 0) {
            onPoi((Function1) this.callback, (Poi) result);
            return Unit.INSTANCE;
        } else {
            onError((Function0) this.callback, (BaseError) result);
            return Unit.INSTANCE;
        }
    }

    private static void onError(Function0 errorCallback, BaseError error) {
        // Only the error path tolerates a null callback; on the Poi path a null callback throws on
        // invoke.
        if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    private static void onPoi(Function1 poiCallback, Poi poi) {
        poiCallback.invoke(poi);
    }
}
