/*
 * Serves as both levels of a two-level composable body for a home weather box holder, chosen by
 * the action number. Action 0 draws a TransparentScreen whose content is a remembered lambda
 * wrapping a new instance of this class with action 1, so the captured holder, model, enabled flag
 * and wrap model pass one level down unchanged. Any other action draws the HomeWeatherBox itself.
 * Both levels take a Composer and an Integer change mask and return Unit.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.weatherapp.presentation.composable.home.HomeWeatherBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeWeatherBoxComposable implements Function2 {
    /**
     * 0 selects the outer screen level. Any other value selects the inner box level, which the
     * outer level creates with 1.
     */
    public final int action;
    /**
     * Read for its label and callbacks only when the inner level composes, so the holder's current
     * values at that moment are used.
     */
    public final HomeWeatherBoxHolder holder;
    public final WeatherHomeBoxDisplayModel model;
    public final boolean enabled;
    public final WrapDisplayModel wrapDisplayModel;

    public HomeWeatherBoxComposable(HomeWeatherBoxHolder homeWeatherBoxHolder, WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel, boolean z, WrapDisplayModel wrapDisplayModel, int i) {
        this.action = i;
        this.holder = homeWeatherBoxHolder;
        this.model = weatherHomeBoxDisplayModel;
        this.enabled = z;
        this.wrapDisplayModel = wrapDisplayModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        WeatherHomeBoxDisplayModel weatherHomeBoxDisplayModel = this.model;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        WrapDisplayModel wrapDisplayModel = this.wrapDisplayModel;
        HomeWeatherBoxHolder homeWeatherBoxHolder = this.holder;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = HomeWeatherBoxHolder.$stable;
                // The whole body is skipped when the composer allows it. The first argument is
                // false only when the low two bits of the mask equal 2: mask 2 gives 2 & 3 = 2 and
                // so false, while mask 0 or 1 gives true.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The trace start here is paired with the traceEventEnd after the content, and
                // both run only while a trace is in progress.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1652502814, intValue, -1, "es.zenritec.weatherapp.presentation.adapter.holder.HomeWeatherBoxHolder.bind.<anonymous> (HomeWeatherBoxHolder.kt:27)");
                }
                // The key given to rememberComposableLambda is the same one the default branch
                // traces with, tying the remembered inner lambda to that body.
                EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1633371825, true, new HomeWeatherBoxComposable(homeWeatherBoxHolder, weatherHomeBoxDisplayModel, z, wrapDisplayModel, 1), composer, 54));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int stable2 = HomeWeatherBoxHolder.$stable;
                // Same skip rule as the outer level: a mask whose low two bits equal 2 lets the
                // composer skip the box.
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1633371825, intValue2, -1, "es.zenritec.weatherapp.presentation.adapter.holder.HomeWeatherBoxHolder.bind.<anonymous>.<anonymous> (HomeWeatherBoxHolder.kt:28)");
                }
                // The holder supplies the label and the click, long-click and action callbacks. The
                // model, enabled flag and wrap model are the values captured when this instance
                // was built.
                HomeWeatherBoxKt.HomeWeatherBox(null, homeWeatherBoxHolder.getLabel(), weatherHomeBoxDisplayModel, z, wrapDisplayModel, homeWeatherBoxHolder.getOnClick(), homeWeatherBoxHolder.getOnLongClick(), homeWeatherBoxHolder.getOnAction(), composer2, 512);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
        }
    }
}
