/*
 * A loading placeholder for a PoiDetailsFragment, built as nested Compose functions that each take
 * a Composer and an int of change flags. Every mode except 0 wraps content in EltScreen, passing a
 * remembered lambda that is a mode-0 instance of this class. Mode 0 draws PoiDetailShimmer with
 * the empty Modifier and the premium status from the fragment's billing provider. Every path
 * returns Unit.INSTANCE.
 */
package es.zenritec.weatherapp.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.weatherapp.presentation.view.shimmer.PoiDetailShimmerKt;
import es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PoiDetailsComposable implements Function2 {
    public final int mode;
    public final PoiDetailsFragment fragment;

    public PoiDetailsComposable(PoiDetailsFragment poiDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = poiDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: flags 6 give 6 & 3 = 2, so the first argument is false and 6 & 1 is 0,
                // allowing a skip. Flags 7 give 3 and 1, forcing the body to run. A false result
                // sends control to skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-723069589, intValue, -1, "es.zenritec.weatherapp.presentation.view.PoiDetailsFragment.showLoader.<anonymous>.<anonymous>.<anonymous> (PoiDetailsFragment.kt:334)");
                    }
                    // isPremium is read on every run of this body, not captured when the lambda
                    // was created. getBillingProvider must therefore return a usable provider
                    // whenever the shimmer composes.
                    PoiDetailShimmerKt.PoiDetailShimmer(Modifier.Companion, this.fragment.getBillingProvider().isPremium(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The outer branch uses the same skip test on its own flags. Skipping here also
                // skips creating the inner lambda.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-799982599, intValue2, -1, "es.zenritec.weatherapp.presentation.view.PoiDetailsFragment.showLoader.<anonymous>.<anonymous> (PoiDetailsFragment.kt:333)");
                    }
                    // The key -723069589 matches the key the mode-0 branch traces with.
                    // rememberComposableLambda keeps one lambda instance across recompositions,
                    // and that instance captures the same fragment.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(-723069589, true, new PoiDetailsComposable(this.fragment, 0), composer2, 54), composer2, 6);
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
