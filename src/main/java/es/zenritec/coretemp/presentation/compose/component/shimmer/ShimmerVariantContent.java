/*
 * Serves as one restart callback for four shimmer composables: the variant number chosen at
 * construction decides which one invoke calls, and all four receive the same modifier, loading
 * flag, forced changed mask and default flags.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.editorialcontent.presentation.composable.EditorialTabsShimmerKt;
import es.zenritec.weather.presentation.composable.WeatherDetailShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerVariantContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean loading;
    public final int changed;
    public final int flags;

    /**
     * Constructor arguments run changed, flags, variant, modifier, loading, an order that differs
     * from the field order, so positional mix-ups of the two ints compile silently.
     */
    public ShimmerVariantContent(int changed, int flags, int variant, Modifier modifier, boolean loading) {
        this.variant = variant;
        this.modifier = modifier;
        this.loading = loading;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The variant selects which shimmer composable is recomposed
        switch (variant) {
            case 0:
                // Each branch recomputes the mask from the captured changed value with bit 1 ORed
                // in, Compose's force flag; the Integer argument to invoke is unboxed and then
                // ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DayWeatherItemShimmerKt.DayWeatherItemShimmer(modifier, loading, composer, updateChangedFlags, flags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HourWeatherVerticalItemShimmerKt.HourWeatherVerticalItemShimmer(modifier, loading, composer, updateChangedFlags2, flags);
                break;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EditorialTabsShimmerKt.TabWithIndicatorShimmer(modifier, loading, composer, updateChangedFlags3, flags);
                break;
            // Any variant other than 0, 1 or 2, including negatives, lands here; variant 3 and
            // variant 7 both draw WeatherDetailShimmerGrid, so a new case must be added above this
            // default.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WeatherDetailShimmerKt.WeatherDetailShimmerGrid(modifier, loading, composer, updateChangedFlags4, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
