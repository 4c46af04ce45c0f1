/*
 * Composes the weather detail screen in two layers. A non-zero variant draws the screen container
 * and gives it a remembered lambda wrapping a variant-0 instance of this class. The variant-0 body
 * reads the view model from the fragment and, on tablets, works out a span count from the
 * available width. It passes that count with five fragment-bound callbacks to the detail screen.
 * Each callback is kept in a composer slot and rebuilt only on first composition or when the
 * fragment instance changes.
 */
package es.zenritec.weather.presentation.view;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.core.presentation.extensions.ContextExtensionsKt;
import es.zenritec.core.presentation.extensions.ViewExtensionKt;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.weather.R;
import es.zenritec.weather.presentation.composable.WeatherDetailScreenKt;
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class WeatherDetailComposable implements Function2<Composer, Integer, Unit> {
    // 0 renders the weather detail content, any other value wraps it in the screen container
    public final int variant;
    /**
     * Fragment that provides the view model, the context and width for the span count, and the
     * target of each callback.
     */
    public final WeatherDetailFragment fragment;

    public WeatherDetailComposable(WeatherDetailFragment weatherDetailFragment, int i) {
        this.variant = i;
        this.fragment = weatherDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.variant) {
            case 0:
                Composer composer3 = composer;
                // Default span count; it stays 1 on phones, without a context, or when the width
                // calculation throws.
                Integer spanCount = 1;
                if (composer3.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(703198742, num.intValue(), -1, "es.zenritec.weather.presentation.view.WeatherDetailFragment.initViews.<anonymous>.<anonymous>.<anonymous> (WeatherDetailFragment.kt:85)");
                    }
                    WeatherDetailFragment weatherDetailFragment = this.fragment;
                    WeatherDetailViewModel weatherDetailViewModel = (WeatherDetailViewModel) weatherDetailFragment.getViewModel();
                    Context context = weatherDetailFragment.getContext();
                    // A null context skips the tablet branch, so the default of 1 is used.
                    if (context != null && ContextExtensionsKt.isTablet(context)) {
                        try {
                            // Halves the width left after subtracting weather_pager_margin and
                            // rounds it: an available width of 1000 with a margin of 40 gives
                            // (1000 - 40) / 2 = 480.
                            int b = MathKt.roundToInt((ViewExtensionKt.getAvailableWidth(weatherDetailFragment) - context.getResources().getDimension(R.dimen.weather_pager_margin)) / 2);
                            // A negative result, reached when the margin exceeds the available
                            // width, is replaced by 1; a result of exactly 0 is kept as it is.
                            if (b < 0) {
                                b = 1;
                            }
                            spanCount = Integer.valueOf(b);
                        } catch (Exception unused) {
                            // keeps the default of 1 when the width cannot be computed
                        }
                    }
                    boolean changedInstance = composer3.changedInstance(weatherDetailFragment);
                    Object sendEventTrack = composer3.rememberedValue();
                    // The composer reads slots by position, so these five remember blocks must
                    // keep their order. Each is rebuilt only when the fragment instance changes,
                    // or on first composition when the slot holds Empty.
                    if (changedInstance || sendEventTrack == Composer.Companion.getEmpty()) {
                        sendEventTrack = new WeatherDetailFragment$initViews$1$1$1$1$1(1, weatherDetailFragment, WeatherDetailFragment.class, "sendEventTrack", "sendEventTrack(Les/zenritec/coretemp/presentation/analytics/model/EventTrackDisplayModel;)V", 0);
                        composer3.updateRememberedValue(sendEventTrack);
                    }
                    boolean changedInstance1 = composer3.changedInstance(weatherDetailFragment);
                    Object loadWeatherAd = composer3.rememberedValue();
                    if (changedInstance1 || loadWeatherAd == Composer.Companion.getEmpty()) {
                        loadWeatherAd = new WeatherDetailFragment$initViews$1$1$1$2$1(0, weatherDetailFragment, WeatherDetailFragment.class, "loadWeatherAd", "loadWeatherAd()V", 0);
                        composer3.updateRememberedValue(loadWeatherAd);
                    }
                    boolean changedInstance2 = composer3.changedInstance(weatherDetailFragment);
                    Object sendIntelligentEvent = composer3.rememberedValue();
                    if (changedInstance2 || sendIntelligentEvent == Composer.Companion.getEmpty()) {
                        sendIntelligentEvent = new WeatherDetailFragment$initViews$1$1$1$3$1(1, weatherDetailFragment, WeatherDetailFragment.class, "sendIntelligentEvent", "sendIntelligentEvent(Les/zenritec/coretemp/presentation/analytics/model/IntelligentEventDisplayModel;)V", 0);
                        composer3.updateRememberedValue(sendIntelligentEvent);
                    }
                    boolean changedInstance3 = composer3.changedInstance(weatherDetailFragment);
                    Object poiSaveCallback = composer3.rememberedValue();
                    if (changedInstance3 || poiSaveCallback == Composer.Companion.getEmpty()) {
                        // The int argument is passed through as given; HourListComposable passes 2
                        // to both PoiSaveCallback and ResultCallbackHandler.
                        poiSaveCallback = new PoiSaveCallback(weatherDetailFragment, 3);
                        composer3.updateRememberedValue(poiSaveCallback);
                    }
                    boolean changedInstance4 = composer3.changedInstance(weatherDetailFragment);
                    Object resultCallback = composer3.rememberedValue();
                    if (changedInstance4 || resultCallback == Composer.Companion.getEmpty()) {
                        resultCallback = new ResultCallbackHandler(weatherDetailFragment, 4);
                        composer3.updateRememberedValue(resultCallback);
                    }
                    // Arguments go in a different order from the remembered slots: loadWeatherAd
                    // and poiSaveCallback take no argument, while sendIntelligentEvent,
                    // resultCallback and sendEventTrack each take one.
                    WeatherDetailScreenKt.WeatherDetailScreen(spanCount.intValue(), weatherDetailViewModel, (Function0) loadWeatherAd, (Function0) poiSaveCallback, (Function1) sendIntelligentEvent, (Function1) resultCallback, (Function1) sendEventTrack, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped: the span count is not recomputed and the previous output of this
                    // group is kept.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = composer;
                if (composer2.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-195759836, num.intValue(), -1, "es.zenritec.weather.presentation.view.WeatherDetailFragment.initViews.<anonymous>.<anonymous> (WeatherDetailFragment.kt:84)");
                    }
                    // Key 703198742 is the one the inner body traces with;
                    // rememberComposableLambda keeps one lambda across recompositions and swaps in
                    // the fresh inner instance.
                    EltScreenKt.EltScreen(composer2, 6, ComposableLambdaKt.rememberComposableLambda(703198742, true, new WeatherDetailComposable(this.fragment, 0), composer2, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
