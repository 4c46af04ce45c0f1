/*
 * Captures a Modifier, a DayOrHourDisplayModel and a flag word, and when invoked with a Composer
 * draws that model as a PrecipitationItem for kind 0 or as a WindItem for any other kind.
 */
package es.zenritec.compare.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.compare.presentation.model.DayOrHourDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationOrWindItemContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final DayOrHourDisplayModel model;
    public final int changedFlags;

    /**
     * Here kind is a plain argument, so the caller picks which item is drawn; any value except 0
     * means WindItem.
     */
    public PrecipitationOrWindItemContent(Modifier modifier, DayOrHourDisplayModel dayOrHourDisplayModel, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.model = dayOrHourDisplayModel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed and dropped. The lowest bit of changedFlags is
                // set before updateChangedFlags in both branches.
                PrecipitationItemKt.PrecipitationItem(this.modifier, this.model, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                Composer windComposer = (Composer) obj;
                ((Number) obj2).intValue();
                WindItemKt.WindItem(this.modifier, this.model, windComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
