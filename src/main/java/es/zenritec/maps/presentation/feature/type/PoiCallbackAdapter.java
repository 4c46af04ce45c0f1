/*
 * Adapts a nullable one-argument callback into a Kotlin function that forwards a WeatherPoi and
 * returns Unit in every case.
 */
package es.zenritec.maps.presentation.feature.type;

import es.zenritec.coretemp.domain.model.WeatherPoi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PoiCallbackAdapter implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ PoiCallbackAdapter(Function1 callback, int classId) {
        this.$r8$classId = classId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        // The cast runs before the switch, so for every id an argument that is not a WeatherPoi
        // throws ClassCastException, while null passes through to the callback.
        WeatherPoi weatherPoi = (WeatherPoi) obj;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                Function1 it = this.callback;
                // A null callback makes the call a no-op. Both ids behave identically.
                if (it != null) {
                    it.invoke(weatherPoi);
                }
                return unit;
            default:
                Function1 it2 = this.callback;
                if (it2 != null) {
                    it2.invoke(weatherPoi);
                }
                return unit;
        }
    }
}
