/*
 * Draws one of three CTA composables from stored arguments: a link-out, a subscription or a
 * tutorial CTA, chosen by variant. Each branch casts the box to the kind its composable needs, so
 * variant and box type must agree or the cast throws. All three receive the same modifier, state
 * flags and callbacks, with the same flag handling.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoxCtaComposable implements Function2 {
    // 0 link out, 1 subscription, any other value the tutorial cta
    public final int variant;
    public final Modifier modifier;
    public final BoxDisplayModel box;
    /**
     * highlighted and enabled are forwarded as given; their effect lives in the drawn CTA.
     */
    public final boolean highlighted;
    public final boolean enabled;
    /**
     * The three callbacks are not called here; they are passed to the chosen CTA.
     */
    public final Function1 trackEvent;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int changed;
    public final int defaultFlags;

    public BoxCtaComposable(Modifier modifier, BoxDisplayModel box, boolean highlighted, boolean enabled, Function1 trackEvent, Function1 onClick, Function1 onDismiss, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.box = box;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.trackEvent = trackEvent;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                BoxDisplayModel.LinkOut linkOut = (BoxDisplayModel.LinkOut) this.box;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed word gets bit 0 set before conversion, marking the rerun as
                // forced; the int argument of invoke is unboxed but not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LinkOutCtaKt.LinkOutCta(modifier, linkOut, highlighted, enabled, trackEvent, onClick, onDismiss, composer, updateChangedFlags, defaultFlags);
                break;
            }
            case 1: {
                BoxDisplayModel.Subscription subscription = (BoxDisplayModel.Subscription) this.box;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubscriptionCtaKt.SubscriptionCta(modifier, subscription, highlighted, enabled, trackEvent, onClick, onDismiss, composer, updateChangedFlags, defaultFlags);
                break;
            }
            default: {
                // Any variant other than 0 or 1 lands here, so an unknown variant with a
                // non-tutorial box fails this cast.
                BoxDisplayModel.TutorialCta tutorialCta = (BoxDisplayModel.TutorialCta) this.box;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TutorialCtaKt.TutorialCta(modifier, tutorialCta, highlighted, enabled, trackEvent, onClick, onDismiss, composer, updateChangedFlags, defaultFlags);
                break;
            }
        }
        // All branches fall through to the same Unit result, since invoke must return an Object.
        return Unit.INSTANCE;
    }
}
