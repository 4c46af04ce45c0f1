/*
 * Captures a modifier, a label resource, a color and a changed mask for RainGraphLegendItem, and
 * replays that call with the composer handed to invoke.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes RainGraphLegendItem with the captured arguments when its scope recomposes.
public final class RainGraphLegendComposable implements Function2 {
    /**
     * Passed on as received; no default is substituted here.
     */
    public final Modifier modifier;
    public final int labelRes;
    public final long color;
    public final int changed;

    public RainGraphLegendComposable(Modifier modifier, int labelRes, long color, int changed) {
        this.modifier = modifier;
        this.labelRes = labelRes;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        ((Integer)(_changed)).getClass();
        RainGraphLegendKt.RainGraphLegendItem(
            this.modifier,
            this.labelRes,
            this.color,
            (Composer)(_composer),
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
