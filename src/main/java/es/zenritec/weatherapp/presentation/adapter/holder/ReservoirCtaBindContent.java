/*
 * Provides the composable content for a reservoir call-to-action box whose only data are a title
 * and an ActionRunner. A variant-0 instance puts a remembered composable lambda around a new
 * variant-1 instance with the same title and model inside a transparent screen. The variant-1
 * instance draws ReservoirBox with them. Both branches skip their body when Compose signals
 * nothing changed and skipping is allowed. They bracket their work with trace events only while a
 * trace is in progress.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.reservoir.presentation.composable.ReservoirBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReservoirCtaBindContent implements Function2 {
    // 0 wraps the content in the screen, any other value draws the box itself
    public final int variant;
    public final String title;
    /**
     * Passed unchanged to ReservoirBox as its action model.
     */
    public final ActionRunner model;

    public ReservoirCtaBindContent(String title, ActionRunner model, int variant) {
        this.variant = variant;
        this.title = title;
        this.model = model;
    }

    /**
     * The casts require a Composer and an Integer, otherwise ClassCastException is thrown; the
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = ReservoirCtaHolder.$stable;
                    // With changed = 2 the check (2 & 3) != 2 is false, so the body can be
                    // skipped; any value whose low two bits are not 2, such as 0 or 1, makes it
                    // run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-770577353, changed, -1,
                                    "es.zenritec.weatherapp.presentation.adapter.holder.ReservoirCtaHolder.bind.<anonymous> (ReservoirCtaHolder.kt:19)");
                        }
                        // The lambda key matches the trace key used by the default branch, and the
                        // wrapped variant-1 instance gets this instance's title and model.
                        EltScreenKt.TransparentScreen(composer, 6,
                                ComposableLambdaKt.rememberComposableLambda(-2143502742, true, new ReservoirCtaBindContent(title, model, 1), composer,
                                54));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Taken when the inputs are unchanged and skipping is allowed; the
                        // previous output of this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every variant except 0 draws the box directly, so negative values behave like 1.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = ReservoirCtaHolder.$stable;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2143502742, changed, -1,
                                    "es.zenritec.weatherapp.presentation.adapter.holder.ReservoirCtaHolder.bind.<anonymous>.<anonymous> (ReservoirCtaHolder.kt:20)");
                        }
                        // The two null arguments are passed as they are; title and model are the
                        // only values this box receives from here.
                        ReservoirBoxKt.ReservoirBox(null, title, null, model, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
