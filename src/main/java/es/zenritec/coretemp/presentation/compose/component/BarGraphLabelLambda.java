/*
 * Replays a TooltipChart call during recomposition: the value and text captured at construction
 * are passed back with the stored changed mask, with bit 0 set, after updateChangedFlags.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarGraphLabelLambda implements Function2 {
    public final long value;
    public final String text;
    public final int changedFlags;

    public BarGraphLabelLambda(long value, String text, int changedFlags) {
        this.value = value;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        BarGraphKt.TooltipChart(this.value, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
