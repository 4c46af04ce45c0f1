/*
 * Keeps the label resource, two colors and changed mask of one WarningLegendItem call, so that
 * invoke can repeat that call during recomposition.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes WarningLegendItem with the captured arguments when its scope recomposes.
public final class WarningLegendComposable implements Function2 {
    public final int labelRes;
    public final long color;
    public final long labelColor;
    public final int changed;

    /**
     * The order is labelRes, changed, color, labelColor; the two int and the two long parameters
     * can each be swapped without a compile error.
     */
    public WarningLegendComposable(int labelRes, int changed, long color, long labelColor) {
        this.labelRes = labelRes;
        this.color = color;
        this.labelColor = labelColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        ((Integer)(_changed)).getClass();
        WarningLegendKt.WarningLegendItem(
            this.labelRes,
            this.color,
            this.labelColor,
            (Composer)(_composer),
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
