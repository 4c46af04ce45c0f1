/*
 * Produces the Compose content for a value call-to-action box from a Composer and a change-flags
 * int. The caseIndex 0 instance draws TransparentScreen and gives it a remembered caseIndex 1
 * instance holding the same holder, value model, dispatcher and callback. That instance draws
 * ValueCta. Each invoke either draws its level or skips it, and returns Unit.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.ValueCtaKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.video.presentation.CallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueCtaContent implements Function2 {
    // 0 wraps the box in the screen container, any other value renders the box itself
    public final int caseIndex;
    /**
     * Consulted only for clickListener, at the moment the inner level draws.
     */
    public final ValueCtaHolder holder;
    public final BoxDisplayModel.ValueCta valueCtaDisplay;
    public final CallbackDispatcher videoCallback;
    public final Function1 onAction;

    /**
     * The outer branch calls this with 1; a 0 here would make the inner content draw another
     * screen wrapper.
     */
    public ValueCtaContent(ValueCtaHolder valueCtaHolder, BoxDisplayModel.ValueCta valueCta, CallbackDispatcher callbackDispatcher, Function1 function1, int i) {
        this.caseIndex = i;
        this.holder = valueCtaHolder;
        this.valueCtaDisplay = valueCta;
        this.videoCallback = callbackDispatcher;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skipping is possible only when the low two bits equal 2, meaning no input
                // changed for this call.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1086592637, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.ValueCtaHolder.bind.<anonymous> (ValueCtaHolder.kt:27)");
                    }
                    // Key 786996208 matches the inner trace key; remembering keeps the lambda
                    // identity stable, so TransparentScreen is not handed a new object each pass.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(786996208, true, new ValueCtaContent(this.holder, this.valueCtaDisplay, this.videoCallback, this.onAction, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped groups keep their earlier output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Uses the same skip rule as the outer level, applied to the flags passed by
                // whoever invokes this content.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(786996208, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.ValueCtaHolder.bind.<anonymous>.<anonymous> (ValueCtaHolder.kt:28)");
                    }
                    ValueCtaHolder valueCtaHolder = this.holder;
                    // Five literal booleans set the same ValueCta options for every box drawn
                    // here; the null first argument and the holder's current listener fill the
                    // remaining slots.
                    ValueCtaKt.ValueCta(null, this.valueCtaDisplay, false, true, false, true, false, this.videoCallback, valueCtaHolder.clickListener, this.onAction, composer2, 0, 5);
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
