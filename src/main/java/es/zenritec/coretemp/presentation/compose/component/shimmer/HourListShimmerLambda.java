/*
 * Restart callback for HourListShimmer that stores the modifier, count, loading flag and Compose
 * masks of one call and repeats that call with the composer passed to invoke.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HourListShimmerLambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final boolean loading;
    public final int changed;
    public final int flags;

    /**
     * Parameter order differs from field order: count, changed and flags come first, then modifier
     * and loading, so callers must pass them in this sequence.
     */
    public HourListShimmerLambda(int count, int changed, int flags, Modifier modifier, boolean loading) {
        this.modifier = modifier;
        this.count = count;
        this.loading = loading;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HourListShimmerKt.HourListShimmer(modifier, count, loading, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
