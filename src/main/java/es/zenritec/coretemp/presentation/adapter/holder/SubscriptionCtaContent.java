/*
 * Produces the Compose content for a subscription call-to-action box from a Composer and a
 * change-flags int. The caseIndex 0 instance draws TransparentScreen and supplies, as its content,
 * a remembered caseIndex 1 instance holding the same holder, model, dispatcher and callback. The
 * inner instance draws SubscriptionCta. The holder is kept whole so its clickListener is looked up
 * at draw time.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.SubscriptionCtaKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.video.presentation.CallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionCtaContent implements Function2 {
    // 0 wraps the box in the screen container, any other value renders the box itself
    public final int caseIndex;
    public final SubscriptionHolder subscriptionHolder;
    public final BoxDisplayModel.Subscription subscriptionRes;
    /**
     * Handed to SubscriptionCta next to the holder's click listener and never called here.
     */
    public final CallbackDispatcher videoCallback;
    public final Function1 onAction;

    /**
     * The last argument selects the level; the outer branch passes 1.
     */
    public SubscriptionCtaContent(SubscriptionHolder subscriptionHolder2, BoxDisplayModel.Subscription subscription, CallbackDispatcher callbackDispatcher, Function1 function1, int i) {
        this.caseIndex = i;
        this.subscriptionHolder = subscriptionHolder2;
        this.subscriptionRes = subscription;
        this.videoCallback = callbackDispatcher;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags check lets the composer skip only when the caller marks inputs as
                // unchanged, that is, when the low two bits equal 2.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing runs only while a trace is active, and the end call is guarded the
                    // same way so the pair stays balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(968067487, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.SubscriptionHolder.bind.<anonymous> (SubscriptionHolder.kt:27)");
                    }
                    // The fixed key -832430702 ties this remembered lambda to the inner level,
                    // which traces under the same key; only the lambda's body changes between
                    // passes.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-832430702, true, new SubscriptionCtaContent(this.subscriptionHolder, this.subscriptionRes, this.videoCallback, this.onAction, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every non-zero caseIndex reaches this branch.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-832430702, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.SubscriptionHolder.bind.<anonymous>.<anonymous> (SubscriptionHolder.kt:28)");
                    }
                    SubscriptionHolder subscriptionHolder2 = this.subscriptionHolder;
                    // The two literal booleans are the same for every box drawn through this
                    // class, and the first argument is null.
                    SubscriptionCtaKt.SubscriptionCta(null, this.subscriptionRes, true, false, this.videoCallback, subscriptionHolder2.clickListener, this.onAction, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the previously drawn subscription box when nothing changed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
