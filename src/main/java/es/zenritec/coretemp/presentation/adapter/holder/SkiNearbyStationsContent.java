/*
 * Produces the Compose content for a nearby ski stations box from a Composer and a change-flags
 * int. With caseIndex 0 it draws TransparentScreen, whose content is a remembered instance of this
 * class with caseIndex 1 carrying the same flag, model and two listeners. That instance calls
 * SkiNearbyStationsBox. Every field is final and only passed down, so both levels render the state
 * fixed at construction.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.SkiNearbyStationsBoxKt;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkiNearbyStationsContent implements Function2 {
    // 0 wraps the box in the screen container, any other value renders the box itself
    public final int caseIndex;
    /**
     * Passed as the leading boolean of SkiNearbyStationsBox; this class never reads it itself.
     */
    public final boolean enabled;
    public final WrapDisplayModel wrapDisplayModel;
    public final BoxEventListener eventListener;
    public final BoxActionCallback listener;

    /**
     * The trailing int picks the level; the outer branch builds its child with 1.
     */
    public SkiNearbyStationsContent(boolean z, WrapDisplayModel wrapDisplayModel, BoxEventListener boxEventListener, BoxActionCallback boxActionCallback, int i) {
        this.caseIndex = i;
        this.enabled = z;
        this.wrapDisplayModel = wrapDisplayModel;
        this.eventListener = boxEventListener;
        this.listener = boxActionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low bits equal to 2 signal unchanged inputs; for any other value the body runs
                // whether or not the composer is skipping.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1321387762, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.SkiNearbyStationsHolder.bind.<anonymous> (SkiNearbyStationsHolder.kt:23)");
                    }
                    // Key -1470747199 matches the inner level's trace key; the remembered lambda
                    // object stays the same while its body is refreshed with the new child on each
                    // pass.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1470747199, true, new SkiNearbyStationsContent(this.enabled, this.wrapDisplayModel, this.eventListener, this.listener, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Needed on the skip path so the composer moves past this group and keeps what
                    // it drew last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1470747199, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.SkiNearbyStationsHolder.bind.<anonymous>.<anonymous> (SkiNearbyStationsHolder.kt:24)");
                    }
                    // Both listeners go through unwrapped; this class adds no click handling of
                    // its own.
                    SkiNearbyStationsBoxKt.SkiNearbyStationsBox(this.enabled, this.wrapDisplayModel, this.eventListener, this.listener, composer2, 0);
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
