/*
 * Builds the main settings screen for Compose as a function of a Composer and a change-flag int.
 * Kind 0 wraps a kind 1 copy of this class in a remembered composable lambda and passes it to
 * EltScreen as the screen content; kind 1, or any other non-zero kind, draws SettingsView from the
 * stored fragment.
 */
package es.zenritec.weatherapp.presentation.view.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsFragmentLambda implements Function2 {
    public final int kind;
    /**
     * The fragment whose SettingsView supplies the content; the nested instance receives the same
     * reference.
     */
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // kind 0 hosts the screen; the nested instance (kind 1) draws the settings content
        switch (kind) {
            case 0:
                // When the flags carry 2 in their low two bits, no argument changed, so the
                // composer may skip and replay the previous group through skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1651272504, intValue, -1, "es.zenritec.weatherapp.presentation.view.settings.SettingsFragment.initViews.<anonymous>.<anonymous> (SettingsFragment.kt:95)");
                    }
                    // The key given to rememberComposableLambda is the same key that the nested
                    // instance's branch reports when tracing.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(-2032927830, true, new SettingsFragmentLambda(fragment, 1), composer, 54), composer, 6);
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
                        ComposerKt.traceEventStart(-2032927830, intValue, -1, "es.zenritec.weatherapp.presentation.view.settings.SettingsFragment.initViews.<anonymous>.<anonymous>.<anonymous> (SettingsFragment.kt:95)");
                    }
                    fragment.SettingsView(composer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SettingsFragmentLambda(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }
}
