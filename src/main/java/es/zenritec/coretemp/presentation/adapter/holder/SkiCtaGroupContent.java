/*
 * Produces the Compose content for a ski call-to-action group box from a Composer and a
 * change-flags int. An instance with caseIndex 0 draws TransparentScreen and gives it, as content,
 * a remembered second instance of this class with caseIndex 1 and the same references. That inner
 * instance draws SkiCtaGroupBox. Both levels return Unit and can skip their body when nothing
 * changed.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.SkiCtaGroupBoxKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SkiCtaGroupContent implements Function2 {
    // 0 wraps the box in the screen container, any other value renders the box itself
    public final int caseIndex;
    public final BoxDisplayModel.SkiCtaGroup skiCtaGroupDisplay;
    public final BoxEventListener callbacks;
    public final Function1 onAction;
    /**
     * Only its clickListener is used, and it is read each time the inner level draws rather than
     * copied into this object.
     */
    public final SkiCtaGroupBoxHolder skiCtaGroupBoxHolder;

    /**
     * The level selector comes last; the outer level passes 1 here to build its inner content.
     */
    public SkiCtaGroupContent(BoxDisplayModel.SkiCtaGroup skiCtaGroup, BoxEventListener boxEventListener, Function1 function1, SkiCtaGroupBoxHolder skiCtaGroupBoxHolder, int i) {
        this.caseIndex = i;
        this.skiCtaGroupDisplay = skiCtaGroup;
        this.callbacks = boxEventListener;
        this.onAction = function1;
        this.skiCtaGroupBoxHolder = skiCtaGroupBoxHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A low two-bit value of 2 means the caller reports unchanged inputs, which is the
                // only case in which the composer may skip this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Start and end tracing use the same guard, so every traced start gets its
                    // matching end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1479722112, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.SkiCtaGroupBoxHolder.bind.<anonymous> (SkiCtaGroupBoxHolder.kt:23)");
                    }
                    // Remembering under key 1473658541 keeps one lambda object across
                    // recompositions and feeds it the fresh inner instance each pass; the inner
                    // level traces under the same key.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(1473658541, true, new SkiCtaGroupContent(this.skiCtaGroupDisplay, this.callbacks, this.onAction, this.skiCtaGroupBoxHolder, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any caseIndex other than 0 lands here, so 2 or -1 draw the box just as 1 does.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1473658541, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.SkiCtaGroupBoxHolder.bind.<anonymous>.<anonymous> (SkiCtaGroupBoxHolder.kt:24)");
                    }
                    SkiCtaGroupBoxHolder skiCtaGroupBoxHolder = this.skiCtaGroupBoxHolder;
                    // The first argument is null; the holder's clickListener is read at this
                    // point, so a listener later set on the holder shows up on the next pass that
                    // runs.
                    SkiCtaGroupBoxKt.SkiCtaGroupBox(null, this.skiCtaGroupDisplay, this.callbacks, this.onAction, skiCtaGroupBoxHolder.clickListener, composer2, 0);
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
