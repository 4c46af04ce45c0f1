/*
 * Holds the arguments of one FluLegendItem call so the call can be replayed later; invoke passes
 * them back with the given composer and an updated changed mask, then returns Unit.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes FluLegendItem with the captured arguments when its scope recomposes.
public final class FluLegendComposable implements Function2 {
    public final int labelRes;
    public final long color;
    public final long labelColor;
    public final int levelRes;
    public final long levelColor;
    /**
     * Changed-parameter mask from the original call; invoke sets its lowest bit, which Compose
     * reads as a force flag, before forwarding it.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded untouched.
     */
    public final int defaults;

    public FluLegendComposable(int labelRes, long color, long labelColor, int levelRes, long levelColor, int changed, int defaults) {
        this.labelRes = labelRes;
        this.color = color;
        this.labelColor = labelColor;
        this.levelRes = levelRes;
        this.levelColor = levelColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        ((Integer)(_changed)).getClass();
        FluLegendKt.FluLegendItem(
            this.labelRes,
            this.color,
            this.labelColor,
            this.levelRes,
            this.levelColor,
            (Composer)(_composer),
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.defaults
        );
        return Unit.INSTANCE;
    }
}
