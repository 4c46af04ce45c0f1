/*
 * Replays one SwitchButton call from stored arguments each time the Compose runtime invokes this
 * object with a Composer and a boxed int; the int is only checked to be an Integer. The single
 * changed mask gets bit 0 set before updateChangedFlags, which forces the switch to recompose.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchButtonLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Fixed at construction, so a toggled state only shows through a new instance built with the
     * new value.
     */
    public final boolean checked;
    public final long thumbColor;
    public final long checkedTrackColor;
    /**
     * The three colours are raw longs in a row; their order must match SwitchButton, or they swap
     * without a compile error.
     */
    public final long uncheckedTrackColor;
    public final Function0 onCheckedChange;
    public final int changed;

    public SwitchButtonLambda(final Modifier modifier, final boolean checked, final long thumbColor, final long checkedTrackColor, final long uncheckedTrackColor, final Function0 onCheckedChange, final int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.thumbColor = thumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        SwitchCtaItemKt.SwitchButton(this.modifier, this.checked, this.thumbColor, this.checkedTrackColor, this.uncheckedTrackColor, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
