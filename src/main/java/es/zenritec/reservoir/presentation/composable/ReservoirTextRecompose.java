/*
 * Replays one ReservoirTextKt.a call with its modifier, label resource id, text, icon and
 * alignment settings, taking the Composer from the first argument of invoke. Like the other
 * recompose lambdas, it sets the lowest changed bit before RecomposeScopeImplKt.updateChangedFlags
 * and passes the defaults int unchanged.
 */
package es.zenritec.reservoir.presentation.composable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.model.IconTypeDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReservoirTextRecompose implements Function2 {
    public final Modifier modifier;
    /**
     * An int resource id, forwarded as it is.
     */
    public final int labelRes;
    public final String text;
    public final IconTypeDisplayModel.IconDrawable icon;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final int changed;
    /**
     * Forwarded untouched, unlike changed.
     */
    public final int defaults;

    public ReservoirTextRecompose(Modifier modifier, int i, String str, IconTypeDisplayModel.IconDrawable iconDrawable, Alignment.Vertical vertical, Arrangement.Horizontal horizontal, int i2, int i3) {
        this.modifier = modifier;
        this.labelRes = i;
        this.text = str;
        this.icon = iconDrawable;
        this.verticalAlignment = vertical;
        this.horizontalArrangement = horizontal;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With changed = 0, updateChangedFlags receives 1; the second invoke argument is never
        // read.
        ReservoirTextKt.a(this.modifier, this.labelRes, this.text, this.icon, this.verticalAlignment, this.horizontalArrangement, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
