/*
 * Wraps one PressureGauge call as a Function2 of a Composer and an Integer, replaying the
 * modifier, pressure, size and stroke width captured at construction.
 */
package es.zenritec.personalization.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.personalization.presentation.model.PressureDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AtmosphericPressureBoxLambda implements Function2 {
    public final Modifier modifier;
    public final PressureDisplayModel pressure;
    public final float size;
    public final float strokeWidth;
    /**
     * Changed-flags mask of the original call; invoke sets bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    public AtmosphericPressureBoxLambda(Modifier modifier, PressureDisplayModel pressure, float size, float strokeWidth, int changed) {
        this.modifier = modifier;
        this.pressure = pressure;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed and then ignored, so a null there throws
        // NullPointerException; the gauge gets the stored mask instead.
        AtmosphericPressureBoxKt.PressureGauge(this.modifier, this.pressure, this.size, this.strokeWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
