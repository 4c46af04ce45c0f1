/*
 * Supplies the composable content for a weather point-of-interest box as a function of a Composer
 * and an Integer of change flags. A variant-0 instance wraps a new variant-1 copy of itself in a
 * transparent screen. That copy is built from the same holder, poi and onClick. The variant-1 copy
 * draws PoiWeatherBox, taking three of its click callbacks from the holder at draw time. Each
 * branch skips its body when Compose reports nothing changed and skipping is allowed. It opens and
 * closes a trace event only while a trace is running.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.weatherapp.presentation.composable.PoiWeatherBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PoiWeatherBoxBindContent implements Function2 {
    // 0 wraps the content in the screen, any other value draws the box itself
    public final int variant;
    /**
     * Source of the poi, box and action click callbacks, read each time a variant-1 instance draws
     * the box.
     */
    public final PoiWeatherBoxHolder holder;
    public final BoxDisplayModel.WeatherPoi poi;
    /**
     * Forwarded as the last callback argument to PoiWeatherBox; the other three callbacks come
     * from the holder instead.
     */
    public final Function1 onClick;

    public PoiWeatherBoxBindContent(PoiWeatherBoxHolder holder, BoxDisplayModel.WeatherPoi poi, Function1 onClick, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.poi = poi;
        this.onClick = onClick;
    }

    /**
     * composerObj must be a Composer and changedObj an Integer, or the casts throw
     * ClassCastException; every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PoiWeatherBoxHolder holder = this.holder;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = PoiWeatherBoxHolder.$stable;
                    // Runs the body unless the low two bits of changed equal 2 and the composer
                    // allows skipping: changed = 2 gives 2 & 3 = 2, so the body may be skipped,
                    // while changed = 1 gives 1 and it runs; bit 0 is passed as the second
                    // argument.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-835571015, changed, -1,
                                    "es.zenritec.weatherapp.presentation.adapter.holder.PoiWeatherBoxHolder.bind.<anonymous> (PoiWeatherBoxHolder.kt:27)");
                        }
                        // The inner content is a remembered composable lambda keyed by the same
                        // number the default branch uses for its trace event, wrapping a variant-1
                        // instance that carries this instance's holder, poi and onClick.
                        EltScreenKt.TransparentScreen(composer, 6,
                                ComposableLambdaKt.rememberComposableLambda(458576556, true, new PoiWeatherBoxBindContent(holder, poi, onClick, 1),
                                composer, 54));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Reached when nothing changed and skipping is allowed; the composer keeps
                        // what this group emitted before instead of drawing it again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant other than 0 lands here, not just 1.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = PoiWeatherBoxHolder.$stable;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(458576556, changed, -1,
                                    "es.zenritec.weatherapp.presentation.adapter.holder.PoiWeatherBoxHolder.bind.<anonymous>.<anonymous> (PoiWeatherBoxHolder.kt:28)");
                        }
                        // Read from the holder when the box is drawn rather than captured by the
                        // constructor, so each recomposition uses whatever callbacks the holder
                        // has at that moment.
                        Function1 onPoiClick = holder.onPoiClick;
                        Function1 onBoxClick = holder.onBoxClick;
                        Function1 onActionClick = holder.onActionClick;
                        PoiWeatherBoxKt.PoiWeatherBox(null, poi, onPoiClick, onBoxClick, onActionClick, onClick, composer, 64, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
