/*
 * Produces the Compose content for a tides box from a Composer and a change-flags int. An instance
 * with caseIndex 0 draws TransparentScreen and passes it a remembered instance of this class. That
 * instance is built with caseIndex 1 from the same tides model, listener, callback and holder, and
 * it draws TideBox. Nothing is kept between calls besides what Compose remembers.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.TideBoxKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TideBoxContent implements Function2 {
    // 0 wraps the box in the screen container, any other value renders the box itself
    public final int caseIndex;
    /**
     * Passed through both levels untouched.
     */
    public final BoxDisplayModel.TidesBox tidesBox;
    public final BoxEventListener callbacks;
    public final Function1 onAction;
    /**
     * Read for its clickListener each time the inner level runs.
     */
    public final TideBoxHolder tideBoxHolder;

    public TideBoxContent(BoxDisplayModel.TidesBox tidesBox2, BoxEventListener boxEventListener, Function1 function1, TideBoxHolder tideBoxHolder2, int i) {
        this.caseIndex = i;
        this.tidesBox = tidesBox2;
        this.callbacks = boxEventListener;
        this.onAction = function1;
        this.tideBoxHolder = tideBoxHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A low two-bit value of 2 is the only case in which this group may be skipped;
                // any other value forces the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(314352316, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.TideBoxHolder.bind.<anonymous> (TideBoxHolder.kt:22)");
                    }
                    // Key -1058573073 is shared with the inner level's trace call; the remembered
                    // lambda stays one object while its body is replaced by this new instance each
                    // pass.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1058573073, true, new TideBoxContent(this.tidesBox, this.callbacks, this.onAction, this.tideBoxHolder, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skips the whole group so the tides box from the previous pass stays as
                    // drawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for caseIndex 1 and for any other non-zero value.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1058573073, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.TideBoxHolder.bind.<anonymous>.<anonymous> (TideBoxHolder.kt:23)");
                    }
                    TideBoxHolder tideBoxHolder2 = this.tideBoxHolder;
                    // A null first argument, then the model, listener, callback and the holder's
                    // current click listener, in that order.
                    TideBoxKt.TideBox(null, this.tidesBox, this.callbacks, this.onAction, tideBoxHolder2.clickListener, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                // Unit is returned on both paths, drawn or skipped.
                return Unit.INSTANCE;
        }
    }
}
