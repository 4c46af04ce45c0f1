/*
 * Builds the map overlay for one selected point of interest in two layers. A non-zero variant
 * draws a transparent screen container whose content is a remembered lambda wrapping a variant-0
 * instance with the same fragment and poi. The variant-0 body shows the poi view with padding read
 * from dimension resources and a selection callback bound to the fragment. That callback is cached
 * in the composer until the fragment instance changes.
 */
package es.zenritec.weather.presentation.view;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import es.zenritec.coretemp.presentation.adapter.poiweather.PoiViewKt;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType;
import es.zenritec.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PoiWeatherMapComposable implements Function2<Composer, Integer, Unit> {
    // 0 renders the poi view, any other value wraps it in the transparent screen container
    public final int variant;
    public final PoiWeatherFragment fragment;
    /**
     * Poi whose display model the inner layer renders; the outer layer carries it unchanged into
     * the inner instance.
     */
    public final WeatherPoiContentType.Poi poi;

    public PoiWeatherMapComposable(PoiWeatherFragment poiWeatherFragment, WeatherPoiContentType.Poi poi, int i) {
        this.variant = i;
        this.fragment = poiWeatherFragment;
        this.poi = poi;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0:
                Composer composer2 = composer;
                // Skips when the low bits of num report that no input changed and the composer
                // allows skipping.
                if (composer2.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-694002445, num.intValue(), -1, "es.zenritec.weather.presentation.view.PoiWeatherFragment.selectedPoiMap.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PoiWeatherFragment.kt:503)");
                    }
                    // The first resource sets the horizontal padding and the second the vertical
                    // padding.
                    PaddingValues paddingValues = PaddingKt.PaddingValues_YgX7TsA(PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_detail_margin, composer2, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_view_map_margin_bottom, composer2, 0));
                    PoiWeatherFragment poiWeatherFragment = this.fragment;
                    boolean changedInstance = composer2.changedInstance(poiWeatherFragment);
                    Object selectPoi = composer2.rememberedValue();
                    // First composition finds the Empty sentinel, so the callback is created once
                    // and then reused until a different fragment instance is passed.
                    if (changedInstance || selectPoi == Composer.Companion.getEmpty()) {
                        selectPoi = new PoiWeatherFragment$selectedPoiMap$1$1$1$1$1$1(1, poiWeatherFragment, PoiWeatherFragment.class, "selectPoi", "selectPoi(Les/zenritec/coretemp/presentation/model/boxes/WeatherListPoiDisplayModel;)V", 0);
                        composer2.updateRememberedValue(selectPoi);
                    }
                    // The trailing 0 and 1 are the changed flags and default mask; the mask leaves
                    // the first argument, passed as null, at its default.
                    PoiViewKt.PoiView(null, paddingValues, this.poi.weatherListPoiDisplayModel, (Function1) selectPoi, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = composer;
                if (composer3.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1749721158, num.intValue(), -1, "es.zenritec.weather.presentation.view.PoiWeatherFragment.selectedPoiMap.<anonymous>.<anonymous>.<anonymous> (PoiWeatherFragment.kt:502)");
                    }
                    // Key -694002445 matches the inner layer's trace key; rememberComposableLambda
                    // keeps one lambda object across recompositions and updates it with the new
                    // inner instance.
                    EltScreenKt.TransparentScreen(composer3, 6, ComposableLambdaKt.rememberComposableLambda(-694002445, true, new PoiWeatherMapComposable(this.fragment, this.poi, 0), composer3, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
