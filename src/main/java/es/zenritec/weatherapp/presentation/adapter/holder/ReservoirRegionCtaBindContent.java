/*
 * Builds the composable content for a regional reservoir call-to-action box from a title, an
 * ActionRunner, a BoxEventListener and a box click callback. A variant-0 instance wraps a
 * variant-1 copy holding the same four values in a remembered composable lambda inside a
 * transparent screen. The variant-1 copy draws ReservoirCommunityBox. In both branches the body is
 * skipped when Compose reports no change and allows skipping. Trace events are emitted only while
 * tracing is active.
 */
package es.zenritec.weatherapp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.reservoir.presentation.composable.ReservoirCommunityBoxKt;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReservoirRegionCtaBindContent implements Function2 {
    // 0 wraps the content in the screen, any other value draws the box itself
    public final int variant;
    public final String title;
    public final ActionRunner model;
    /**
     * Listener handed to ReservoirCommunityBox next to the model, ahead of onBoxClick.
     */
    public final BoxEventListener regionModel;
    /**
     * Callback for clicks on the box, passed straight through to ReservoirCommunityBox.
     */
    public final Function1 onBoxClick;

    /**
     * Argument order here is title, model, listener, click callback, variant; the variant-0 branch
     * relies on it when it builds the inner copy with variant 1.
     */
    public ReservoirRegionCtaBindContent(String title, ActionRunner model,
            BoxEventListener regionModel, Function1 onBoxClick, int variant) {
        this.variant = variant;
        this.title = title;
        this.model = model;
        this.regionModel = regionModel;
        this.onBoxClick = onBoxClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = ReservoirRegionCtaHolder.$stable;
                    // The body runs unless the low two bits of changed are exactly 2 and the
                    // composer may skip: changed = 6 gives 6 & 3 = 2 and may skip, changed = 5
                    // gives 1 and runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1328337553, changed, -1,
                                    "es.zenritec.weatherapp.presentation.adapter.holder.ReservoirRegionCtaHolder.bind.<anonymous> (ReservoirRegionCtaHolder.kt:23)");
                        }
                        // The key of this remembered lambda equals the trace key in the default
                        // branch; all four captured values carry over to the variant-1 instance.
                        EltScreenKt.TransparentScreen(composer, 6,
                                ComposableLambdaKt.rememberComposableLambda(-544597820, true, new ReservoirRegionCtaBindContent(title, model, regionModel, onBoxClick, 1),
                                composer, 54));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Nothing changed, so the composer reuses this group's last output instead
                        // of calling the content again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for every variant that is not 0.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stable = ReservoirRegionCtaHolder.$stable;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-544597820, changed, -1,
                                    "es.zenritec.weatherapp.presentation.adapter.holder.ReservoirRegionCtaHolder.bind.<anonymous>.<anonymous> (ReservoirRegionCtaHolder.kt:24)");
                        }
                        // The two null arguments are passed as is; title, model, listener and
                        // click callback fill the remaining content slots.
                        ReservoirCommunityBoxKt.ReservoirCommunityBox(null, title, null, model, regionModel, onBoxClick, composer, 0);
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
