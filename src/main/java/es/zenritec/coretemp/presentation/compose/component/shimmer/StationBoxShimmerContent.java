/*
 * Replays one of two composables that take a modifier and a float fraction: variant 0 calls
 * SkiNearByStationBoxShimmer and every other value calls AnimatedDropFill, each with the captured
 * changed mask plus the force bit.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.personalization.presentation.composable.HumidityBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StationBoxShimmerContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final float fraction;
    public final int changed;

    /**
     * No default-flags mask is stored because neither call below takes one; the fraction is passed
     * through unchanged to whichever target runs.
     */
    public StationBoxShimmerContent(Modifier modifier, float fraction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.fraction = fraction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The variant selects which composable is recomposed
        switch (variant) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SkiNearByStationBoxShimmerKt.SkiNearByStationBoxShimmer(modifier, fraction, composer, updateChangedFlags);
                break;
            // Variant 1, 5 or -1 all end up here, so only an exact 0 selects the ski station box
            // and everything else draws the drop fill.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HumidityBoxKt.AnimatedDropFill(modifier, fraction, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
