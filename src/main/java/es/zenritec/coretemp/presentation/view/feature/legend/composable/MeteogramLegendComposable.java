/*
 * Stores the label, icon and color arguments of one MeteogramText call, plus its changed mask, and
 * invoke replays that call through the given composer, returning Unit.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes MeteogramText with the captured arguments when its scope recomposes.
public final class MeteogramLegendComposable implements Function2 {
    public final int labelRes;
    public final long color;
    public final long labelColor;
    public final int iconRes;
    public final long iconColor;
    public final int changed;

    /**
     * Parameters arrive as labelRes, color, iconRes, labelColor, changed, iconColor, which is not
     * the call order; iconRes and changed are both ints, so swapping them still compiles.
     */
    public MeteogramLegendComposable(int labelRes, long color, int iconRes, long labelColor, int changed, long iconColor) {
        this.labelRes = labelRes;
        this.color = color;
        this.labelColor = labelColor;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        ((Integer)(_changed)).getClass();
        MeteogramLegendKt.MeteogramText(
            this.labelRes,
            this.color,
            this.labelColor,
            this.iconRes,
            this.iconColor,
            (Composer)(_composer),
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
