/*
 * Restart callback for the DayListShimmer composable: it keeps the modifier, count and Compose
 * masks from one call and replays that call against the composer handed to invoke.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayListShimmerLambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final int changed;
    public final int flags;

    public DayListShimmerLambda(Modifier modifier, int count, int changed, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the captured changed mask with bit 1 ORed in, Compose's force flag, rather than the
        // incoming argument, which is only unboxed, so the replay recomposes even when modifier
        // and count are unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DayListShimmerKt.DayListShimmer(modifier, count, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
