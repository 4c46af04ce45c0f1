/*
 * Renders the language settings screen through Compose. With kind 0 it draws EltScreen and gives
 * it a remembered kind 1 instance of this same class as content; that instance calls SettingView
 * on the shared SettingsLanguageFragment. Tracing calls bracket each body only while a trace is
 * active.
 */
package es.zenritec.weatherapp.presentation.view.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsLanguageLambda implements Function2 {
    public final int kind;
    public final SettingsLanguageFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // kind 0 hosts the screen; the nested instance (kind 1) draws the settings content
        switch (kind) {
            case 0:
                // Executes only when the flags show a change or the composer cannot skip;
                // otherwise the previous result is kept via skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1320791368, intValue, -1, "es.zenritec.weatherapp.presentation.view.settings.SettingsLanguageFragment.initViews.<anonymous>.<anonymous> (SettingsLanguageFragment.kt:57)");
                    }
                    // Creating the nested instance inside rememberComposableLambda keeps one
                    // wrapper per composition slot, so recomposing the frame does not hand
                    // EltScreen a new function each time.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(1034295738, true, new SettingsLanguageLambda(fragment, 1), composer, 54), composer, 6);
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
                        ComposerKt.traceEventStart(1034295738, intValue, -1, "es.zenritec.weatherapp.presentation.view.settings.SettingsLanguageFragment.initViews.<anonymous>.<anonymous>.<anonymous> (SettingsLanguageFragment.kt:57)");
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

    /**
     * Kind 0 makes a frame instance and any other value a content instance; the fragment is stored
     * for both.
     */
    public SettingsLanguageLambda(SettingsLanguageFragment settingsLanguageFragment, int i) {
        this.kind = i;
        this.fragment = settingsLanguageFragment;
    }
}
