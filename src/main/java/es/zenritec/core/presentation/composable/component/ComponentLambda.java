/*
 * Replays one of seven composables, or a CoreTextFieldKt call, when Compose restarts a recompose
 * scope. It uses the modifier, flag and changed bits saved when the lambda was built. invoke takes
 * the Composer from its first argument and switches on $classId. Each numbered branch forces the
 * saved flags and calls its function with the same arguments. Any other value goes to the default
 * branch.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.ski.presentation.composable.SkiInfoShimmerKt;
import es.zenritec.weather.presentation.composable.TitleSectionDaysOrHoursKt;
import es.zenritec.weather.presentation.composable.WeatherDetailShimmerKt;
import es.zenritec.weatherapp.presentation.view.shimmer.HomeShimmerKt;
import es.zenritec.weatherapp.presentation.view.shimmer.PoiDetailShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared restart lambda; $classId selects which composable is called again.
public final class ComponentLambda implements Function2 {
    /**
     * Taken from the constructor's third argument: 0 to 6 pick a composable, and any other value
     * picks the default branch.
     */
    public final int $classId;
    /**
     * Typed as Object because the default branch casts it to TextFieldSelectionManager while every
     * numbered branch casts it to Modifier; a mismatch throws ClassCastException inside invoke.
     */
    public final Object $modifier;
    public final boolean $amIon;
    public final int $changedInstance;

    /**
     * The arguments do not follow field order: i becomes $changedInstance and i2 becomes $classId.
     */
    public ComponentLambda(
            int i,
            boolean amIon,
            int i2,
            Object modifier
    ) {
        $classId = i2;
        $modifier = modifier;
        $amIon = amIon;
        $changedInstance = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$classId) {
            // In each numbered case the second argument's value is ignored; calling getClass on it
            // only throws NullPointerException if it is null.
            case 0:
                ((Integer) object2).getClass();
                // OR-ing 1 sets the force bit so the restarted call runs its body instead of
                // skipping, and updateChangedFlags then adjusts the other bits; a saved value of 6
                // becomes 7 before that adjustment.
                int i4 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                DotsLoadingViewKt.DotsRoundedLoadingView((Modifier) $modifier, $amIon, (Composer) object, i4);
                return Unit.INSTANCE;
            case 1:
                ((Integer) object2).getClass();
                int i5 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                DotsLoadingViewKt.DotsLoadingView((Modifier) $modifier, $amIon, (Composer) object, i5);
                return Unit.INSTANCE;
            case 2:
                ((Integer) object2).getClass();
                int i6 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                SkiInfoShimmerKt.SkiInfoShimmer((Modifier) $modifier, $amIon, (Composer) object, i6);
                return Unit.INSTANCE;
            case 3:
                ((Integer) object2).getClass();
                int i8 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                TitleSectionDaysOrHoursKt.TitleSectionDaysOrHours(
                        (Modifier) $modifier,
                        $amIon,
                        (Composer) object,
                        i8
                );
                return Unit.INSTANCE;
            case 4:
                ((Integer) object2).getClass();
                int i9 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                WeatherDetailShimmerKt.WeatherDetailShimmer((Modifier) $modifier, $amIon, (Composer) object, i9);
                return Unit.INSTANCE;
            case 5:
                ((Integer) object2).getClass();
                int i7 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                HomeShimmerKt.HomeShimmer(
                        (Modifier) $modifier,
                        $amIon,
                        (Composer) object,
                        i7
                );
                return Unit.INSTANCE;
            case 6:
                ((Integer) object2).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags($changedInstance | 1);
                PoiDetailShimmerKt.PoiDetailShimmer((Modifier) $modifier, $amIon, (Composer) object, i3);
                return Unit.INSTANCE;
            default:
                // Unlike the numbered cases, this branch passes the incoming int through unchanged
                // and hands over $changedInstance as a separate argument without setting the force
                // bit.
                return CoreTextFieldKt.a(
                        (TextFieldSelectionManager) $modifier,
                        $amIon,
                        $changedInstance,
                        (Composer) object,
                        ((Integer) object2).intValue()
                );
        }
    }
}
