/*
 * Draws a beach's "more info" box in Compose and hands it the adapter's onDataChangedListener. The
 * mode numbers are the reverse of the other box classes: mode 1, or any other mode, is the outer
 * lambda that opens EltScreen with a remembered mode-0 instance. Mode 0 is the inner lambda that
 * calls BeachMoreInfoBox with the captured Info. Both modes cast invoke's arguments to a Composer
 * and an Integer before the switch.
 */
package es.zenritec.beaches.presentation.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.beaches.presentation.composable.BeachMoreInfoBoxKt;
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreInfoBoxComposable implements Function2 {
    public final BeachInfoBoxTypeDisplayModel.Info info;
    /**
     * Kept so the inner lambda can read the adapter's onDataChangedListener each time it runs,
     * rather than a value taken at construction.
     */
    public final BeachInfoAdapter adapter;
    public final int mode;

    public MoreInfoBoxComposable(BeachInfoBoxTypeDisplayModel.Info info, BeachInfoAdapter beachInfoAdapter, int i) {
        this.mode = i;
        this.info = info;
        this.adapter = beachInfoAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        BeachInfoAdapter adapter = this.adapter;
        BeachInfoBoxTypeDisplayModel.Info info = this.info;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // When intValue & 3 is 2 no input changed, and shouldExecute may return false, so
                // the group is skipped instead of redrawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1513757106, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (BeachInfoAdapter.kt:109)");
                    }
                    // The listener is read from the adapter at composition time, so a listener set
                    // on the adapter after this instance was built is the one passed.
                    BeachMoreInfoBoxKt.BeachMoreInfoBox(null, info, adapter.onDataChangedListener, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-692014976, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous> (BeachInfoAdapter.kt:108)");
                    }
                    // Wraps a mode-0 instance, not mode 1, and its key matches the one the mode-0
                    // branch passes to traceEventStart, so recompositions reuse the remembered
                    // lambda.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1513757106, true, new MoreInfoBoxComposable(info, adapter, 0), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }
}
