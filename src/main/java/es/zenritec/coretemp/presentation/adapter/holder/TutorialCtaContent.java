/*
 * Produces the Compose content for a tutorial call-to-action box from a Composer and a
 * change-flags int. An instance with caseIndex 0 draws TransparentScreen with a remembered
 * caseIndex 1 instance as content, carrying the same holder, tutorial model, dispatcher and
 * callback. That inner instance draws TutorialCta. The holder is kept so its click listener is
 * fetched when the box draws.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.TutorialCtaKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.video.presentation.CallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TutorialCtaContent implements Function2 {
    // 0 wraps the box in the screen container, any other value renders the box itself
    public final int caseIndex;
    public final TutorialCtaHolder tutorialCtaHolder;
    public final BoxDisplayModel.TutorialCta tutorialCta;
    /**
     * Passed to TutorialCta; this class never invokes it.
     */
    public final CallbackDispatcher videoCallback;
    public final Function1 onAction;

    /**
     * The final int chooses the level, and the outer branch passes 1 to build its inner content.
     */
    public TutorialCtaContent(TutorialCtaHolder tutorialCtaHolder2, BoxDisplayModel.TutorialCta tutorialCta2, CallbackDispatcher callbackDispatcher, Function1 function1, int i) {
        this.caseIndex = i;
        this.tutorialCtaHolder = tutorialCtaHolder2;
        this.tutorialCta = tutorialCta2;
        this.videoCallback = callbackDispatcher;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two flag bits are 2, the caller reports unchanged inputs and the
                // composer may take the skip path; otherwise the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2013446740, intValue, -1, "es.zenritec.coretemp.presentation.adapter.holder.TutorialCtaHolder.bind.<anonymous> (TutorialCtaHolder.kt:27)");
                    }
                    // Key 1583965849 is also the inner level's trace key; the remembered lambda
                    // keeps one identity while taking the new inner instance as its body.
                    EltScreenKt.TransparentScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(1583965849, true, new TutorialCtaContent(this.tutorialCtaHolder, this.tutorialCta, this.videoCallback, this.onAction, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Leaves the previously drawn screen in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // caseIndex 1, and any other non-zero value, comes here.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1583965849, intValue2, -1, "es.zenritec.coretemp.presentation.adapter.holder.TutorialCtaHolder.bind.<anonymous>.<anonymous> (TutorialCtaHolder.kt:28)");
                    }
                    TutorialCtaHolder tutorialCtaHolder2 = this.tutorialCtaHolder;
                    // The null first argument and the two literal booleans are the same on every
                    // pass; only the model, dispatcher, listener and callback vary.
                    TutorialCtaKt.TutorialCta(null, this.tutorialCta, true, false, this.videoCallback, tutorialCtaHolder2.clickListener, this.onAction, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                // Unit is the only value returned.
                return Unit.INSTANCE;
        }
    }
}
