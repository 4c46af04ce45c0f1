/*
 * Captures a visible flag and a changed mask for one of four composables and replays that call
 * when invoked. The variant field picks the target, so one class serves the warning legend,
 * editorial shimmer, notification swipe and shimmer box calls, each of which takes the same three
 * arguments.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.editorialcontent.presentation.composable.EditorialContentShimmerKt;
import es.zenritec.notifications.presentation.composable.NotificationSwipeRightKt;
import es.zenritec.personalization.presentation.composable.ShimmerBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared recomposition callback; variant selects which composable is re-invoked.
public final class LegendPlaceholderComposable implements Function2 {
    /**
     * Values 0, 1 and 2 map to explicit cases; every other value, negatives included, falls to the
     * shimmerBox call.
     */
    public final int variant;
    public final boolean visible;
    public final int changed;

    /**
     * The argument order differs from the field order: visible, changed, then variant, and both
     * ints must be passed in this sequence.
     */
    public LegendPlaceholderComposable(boolean visible, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        // Example: variant 2 with visible true and changed 4 calls NotificationSwipeRight(true,
        // composer, updateChangedFlags(5)).
        switch (this.variant) {
            case 0: {
                Composer _composer0 = (Composer)(_composer);
                ((Integer)(_changed)).intValue();
                WarningLegendKt.WarningLegend(
                    this.visible,
                    _composer0,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer _composer1 = (Composer)(_composer);
                ((Integer)(_changed)).intValue();
                EditorialContentShimmerKt.EditorialContentShimmer(
                    this.visible,
                    _composer1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer _composer2 = (Composer)(_composer);
                ((Integer)(_changed)).intValue();
                NotificationSwipeRightKt.NotificationSwipeRight(
                    this.visible,
                    _composer2,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Catch-all case, so an unknown variant raises no error.
            default: {
                Composer _composer3 = (Composer)(_composer);
                ((Integer)(_changed)).getClass();
                ShimmerBoxKt.shimmerBox(
                    this.visible,
                    _composer3,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
