/*
 * Renders a point-of-interest weather entry through two nested Compose layers built from one
 * class. An instance with variant 0 draws a transparent screen and passes it, as content, a second
 * instance with variant 1 that holds the same model and listener. That inner instance draws
 * PoiView with padding read from dimension resources. Both layers check the changed flags first
 * and skip their body when the composer reports nothing to redo.
 */
package es.zenritec.coretemp.presentation.adapter.poiweather;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import es.zenritec.coretemp.R;

public final class PoiWeatherComposable implements Function2 {
    // 0 draws the screen wrapper, any other value draws the POI content inside it
    public final int variant;
    /**
     * Display model passed unchanged to the inner layer and from there to PoiView.
     */
    public final WeatherListPoiDisplayModel model;
    /**
     * Callback forwarded with the model to PoiView; this class never calls it itself.
     */
    public final Function1 listener;

    public PoiWeatherComposable(WeatherListPoiDisplayModel weatherListPoiDisplayModel, Function1 function1, int variant) {
        this.variant = variant;
        this.model = weatherListPoiDisplayModel;
        this.listener = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // reads the holder's static state before composing
                int stableFlags = PoiViewHolder.stableFlags;
                // The low two bits of changed equal to 2 mean no argument changed. Example:
                // changed 2 makes the first argument false, so the body runs only when the
                // composer is not skipping or bit 0 is set; otherwise skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(915995274, changed, -1, "es.zenritec.coretemp.presentation.adapter.poiweather.PoiViewHolder.bind.<anonymous> (PoiViewHolder.kt:22)");
                    }
                    // Wraps a variant-1 copy of this object, sharing model and listener, as the
                    // screen's content; its key -181200835 is the same number the inner branch
                    // uses for tracing.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-181200835, true, new PoiWeatherComposable(this.model, this.listener, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // reads the holder's static state before composing
                int stableFlags = PoiViewHolder.stableFlags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-181200835, changed, -1, "es.zenritec.coretemp.presentation.adapter.poiweather.PoiViewHolder.bind.<anonymous>.<anonymous> (PoiViewHolder.kt:23)");
                    }
                    // The trailing 1 is the default mask: bit 0 marks the first argument, passed
                    // as null, as defaulted, so PoiView uses its own default there. Both padding
                    // values come from dimension resources read through the current composer.
                    PoiViewKt.PoiView(null, PaddingKt.PaddingValues_YgX7TsA(PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_small_space, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer, 0)), this.model, this.listener, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
