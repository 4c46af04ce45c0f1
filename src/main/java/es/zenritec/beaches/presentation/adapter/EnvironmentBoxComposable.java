/*
 * Draws a beach's environment list in Compose from one captured EnvironmentList, using two nested
 * composable lambdas of the same class. Mode 0 wraps the content in EltScreen, using a remembered
 * mode-1 instance as the body. Mode 1, or any other mode, draws BeachEnabledBox from the list's
 * items and titleRes, the same box the accesses list uses. Each mode casts invoke's arguments to a
 * Composer and an Integer of changed flags.
 */
package es.zenritec.beaches.presentation.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.beaches.presentation.composable.BeachEnabledBoxKt;
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnvironmentBoxComposable implements Function2 {
    public final BeachInfoBoxTypeDisplayModel.EnvironmentList list;
    public final int mode;

    public EnvironmentBoxComposable(BeachInfoBoxTypeDisplayModel.EnvironmentList environmentList, int i) {
        this.mode = i;
        this.list = environmentList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        BeachInfoBoxTypeDisplayModel.EnvironmentList list = this.list;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip path: when intValue & 3 is 2 the caller reports unchanged inputs, and if
                // shouldExecute returns false, skipToGroupEnd moves past this group without
                // redrawing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing calls happen only while a trace is in progress, and each start is
                    // closed by the matching traceEventEnd.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1250163489, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous> (BeachInfoAdapter.kt:100)");
                    }
                    // The key equals the one the mode-1 branch passes to traceEventStart, and the
                    // remembered lambda is reused on recomposition rather than rebuilt.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(428421359, true, new EnvironmentBoxComposable(list, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(428421359, intValue2, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (BeachInfoAdapter.kt:101)");
                    }
                    // Items and titleRes come from the EnvironmentList captured at construction,
                    // so the content always follows the list the outer instance was built with.
                    BeachEnabledBoxKt.BeachEnabledBox(null, list.items, list.titleRes, false, null, composer2, 0, 25);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
        }
    }
}
