/*
 * Compose content for the flu fragment. When the composer says the group must run, it draws
 * FluScreen with the fragment's view model; otherwise it skips to the group end and keeps the
 * earlier output.
 */
package es.zenritec.flu.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import es.zenritec.flu.presentation.composable.FluScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FluScreenContent implements Function2 {
    public final FluFragment fragment;

    public FluScreenContent(FluFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trace start and the trace end are guarded by the same check, so they stay paired
            // when tracing is on and are both skipped when it is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(983821416, changed, -1, "es.zenritec.flu.presentation.FluFragment.initViews.<anonymous>.<anonymous> (FluFragment.kt:40)");
            }
            FluScreenKt.FluScreen(this.fragment.getViewModel(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
