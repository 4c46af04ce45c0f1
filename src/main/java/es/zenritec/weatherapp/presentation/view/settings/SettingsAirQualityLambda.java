/*
 * Supplies the composable body for an air-quality settings fragment as a two-argument function of
 * a Composer and an int flag word. An instance with kind 0 places the screen frame from EltScreen
 * and hands it a remembered nested instance of this same class with kind 1, which in turn calls
 * the fragment's SettingView. Both paths return Unit.
 */
package es.zenritec.weatherapp.presentation.view.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsAirQualityLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the frame, any other value for the content.
     */
    public final int kind;
    public final SettingsAirQualityFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // kind 0 hosts the screen; the nested instance (kind 1) draws the settings content
        switch (kind) {
            case 0:
                // Runs the body unless the low two flag bits equal 2, meaning no input changed,
                // and the composer allows skipping; a skipped call falls to skipToGroupEnd, which
                // keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2020094862, intValue, -1, "es.zenritec.weatherapp.presentation.view.settings.SettingsAirQualityFragment.initViews.<anonymous>.<anonymous> (SettingsAirQualityFragment.kt:63)");
                    }
                    // rememberComposableLambda keeps the same wrapper across recompositions under
                    // its key, so EltScreen receives a stable content function that still calls
                    // the nested kind 1 instance with the current fragment.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(159717120, true, new SettingsAirQualityLambda(fragment, 1), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(159717120, intValue, -1, "es.zenritec.weatherapp.presentation.view.settings.SettingsAirQualityFragment.initViews.<anonymous>.<anonymous>.<anonymous> (SettingsAirQualityFragment.kt:63)");
                    }
                    fragment.SettingView(composer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SettingsAirQualityLambda(SettingsAirQualityFragment settingsAirQualityFragment, int i) {
        this.kind = i;
        this.fragment = settingsAirQualityFragment;
    }
}
