/*
 * Supplies the Compose content for the ski info loading state as a two-argument composable lambda,
 * picked by id. Id 0 draws an EltScreen whose content is a remembered lambda of this same class
 * with id 1. Id 1 draws SkiInfoShimmer and passes whether the billing provider reports a premium
 * user.
 */
package es.zenritec.ski.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.ski.presentation.composable.SkiInfoShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkiInfoLoaderContent implements Function2 {
    public final int id;
    public final SkiInfoFragment fragment;

    public SkiInfoLoaderContent(SkiInfoFragment skiInfoFragment, int i) {
        this.id = i;
        this.fragment = skiInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        switch (id) {
            case 0:
                // The low bits of changedFlags tell whether inputs changed; when shouldExecute
                // returns false, the group is skipped with skipToGroupEnd and nothing is drawn
                // again.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Trace markers are emitted only while a composition trace is running, and
                    // each traceEventStart must be matched by the traceEventEnd after the content.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1428472380, changedFlags, -1, "es.zenritec.ski.presentation.SkiInfoFragment.showLoader.<anonymous>.<anonymous> (SkiInfoFragment.kt:169)");
                    }
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(-1191530570, true, new SkiInfoLoaderContent(this.fragment, 1), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1191530570, changedFlags, -1, "es.zenritec.ski.presentation.SkiInfoFragment.showLoader.<anonymous>.<anonymous>.<anonymous> (SkiInfoFragment.kt:170)");
                    }
                    // isPremium is read each time this content composes, not captured when the
                    // lambda was built.
                    SkiInfoShimmerKt.SkiInfoShimmer(null, this.fragment.getViewModel().getBillingProvider().isPremium(), composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
