/*
 * Holds the arguments of a BarGraph or ClimogramItem call so that call can be replayed later with
 * a Composer, as Compose does when it restarts a recompose scope. The constructor captures the six
 * values and the changed mask, and invoke hands them back unchanged together with the Composer the
 * runtime supplies. The variant field picks the target, so one class serves both composables,
 * which take the same six values in the same order. Each path sets bit 0 of the stored mask and
 * passes it through updateChangedFlags.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel;
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel;
import es.zenritec.weather.presentation.composable.ClimogramItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BarGraphClimogramLambda implements Function2 {
    // 0 recomposes BarGraph, any other value ClimogramItem
    public final int variant;
    public final BarChartDisplayModel barChartDisplayModel;
    public final LineInfoChartDisplayModel lineInfoChartDisplayModel;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;
    public final String text;
    /**
     * Changed bitmask from the first call; it is the only source of flags for the replay, because
     * invoke unboxes the runtime's int argument and discards it.
     */
    public final int changedFlags;

    public BarGraphClimogramLambda(Modifier modifier, BarChartDisplayModel barChartDisplayModel, LineInfoChartDisplayModel lineInfoChartDisplayModel, String text, Function1 firstCallback, Function1 secondCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.barChartDisplayModel = barChartDisplayModel;
        this.lineInfoChartDisplayModel = lineInfoChartDisplayModel;
        this.text = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        int variant = this.variant;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        BarChartDisplayModel barChartDisplayModel = this.barChartDisplayModel;
        LineInfoChartDisplayModel lineInfoChartDisplayModel = this.lineInfoChartDisplayModel;
        Modifier modifier = this.modifier;
        String text = this.text;
        // Any variant other than 0 falls to ClimogramItem, so an unexpected value such as 7 or -1
        // still draws the climogram and does not throw.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 marks the replay as forced, so the callee recomposes even when its
                // arguments look unchanged.
                BarGraphKt.BarGraph(modifier, barChartDisplayModel, lineInfoChartDisplayModel, text, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                Composer climogramComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ClimogramItemKt.ClimogramItem(modifier, barChartDisplayModel, lineInfoChartDisplayModel, text, firstCallback, secondCallback, climogramComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
