/*
 * Compose content for a MoreFragment, written as a two-argument function taking a Composer and an
 * int of change flags. Mode 0 wraps the screen in EltScreen and supplies as its content a
 * remembered composable lambda, which is a mode-1 instance of this class. Any other mode draws the
 * fragment's MoreList. Both branches bracket their body with tracing that runs only while a trace
 * is in progress.
 */
package es.zenritec.weatherapp.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreFragmentComposable implements Function2 {
    public final int mode;
    public final MoreFragment fragment;

    public MoreFragmentComposable(MoreFragment moreFragment, int mode) {
        this.mode = mode;
        this.fragment = moreFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: flags 2 give (2 & 3) == 2, so the first argument is false and 2 & 1 is
                // 0, which lets shouldExecute report that the body can be skipped. Flags 3 give
                // true and 1. When shouldExecute returns false, skipToGroupEnd runs instead of the
                // body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1288014779, intValue, -1, "es.zenritec.weatherapp.presentation.view.MoreFragment.initViews.<anonymous>.<anonymous> (MoreFragment.kt:59)");
                    }
                    // The key -1432780535 given to rememberComposableLambda matches the key the
                    // mode-1 branch passes to traceEventStart. The mode-1 instance captures the
                    // same fragment.
                    EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(-1432780535, true, new MoreFragmentComposable(this.fragment, 1), composer, 54), composer, 6);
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
                // The same skip test as mode 0, applied to the flags this inner lambda receives.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1432780535, intValue2, -1, "es.zenritec.weatherapp.presentation.view.MoreFragment.initViews.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:59)");
                    }
                    // MoreList gets this composer and the fixed value 8.
                    this.fragment.MoreList(composer2, 8);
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
