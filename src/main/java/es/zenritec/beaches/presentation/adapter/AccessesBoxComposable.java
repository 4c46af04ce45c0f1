/*
 * Draws a beach's accesses list in Compose, using one class for two nested composable lambdas over
 * the same captured AccessesList. Mode 0 is the outer lambda: it opens an EltScreen whose content
 * is a remembered mode-1 instance. Mode 1, or any other mode, draws BeachEnabledBox from the
 * list's items and titleRes. Each mode casts invoke's arguments to a Composer and an Integer of
 * changed flags.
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

public final class AccessesBoxComposable implements Function2 {
    public final BeachInfoBoxTypeDisplayModel.AccessesList list;
    public final int mode;

    public AccessesBoxComposable(BeachInfoBoxTypeDisplayModel.AccessesList accessesList, int i) {
        this.mode = i;
        this.list = accessesList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        BeachInfoBoxTypeDisplayModel.AccessesList list = this.list;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip check: when intValue & 3 equals 2, the caller reports no change and
                // shouldExecute may return false. Then skipToGroupEnd keeps the composition in
                // step without redrawing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace events are recorded only while a composition trace is running, and
                    // each start is matched by the traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1102625342, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous> (BeachInfoAdapter.kt:92)");
                    }
                    // The key given here equals the one the mode-1 branch reports to
                    // traceEventStart, and remembering the lambda lets recompositions reuse it
                    // instead of building a new one.
                    EltScreenKt.EltScreen(ComposableLambdaKt.rememberComposableLambda(-1924367472, true, new AccessesBoxComposable(list, 1), composer, 54), composer, 6);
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
                        ComposerKt.traceEventStart(-1924367472, intValue2, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (BeachInfoAdapter.kt:93)");
                    }
                    // Items and titleRes come from the AccessesList captured at construction,
                    // which the outer instance handed to this one unchanged.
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
