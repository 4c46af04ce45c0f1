/*
 * Packs the arguments of one of two composables into a Function2 so it can be called again later
 * with the same values: kind 0 draws CompareButton and kind 1 draws ErrorView.
 */
package es.zenritec.compare.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.composable.component.ErrorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrErrorContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int otherChangedFlags;

    public ButtonOrErrorContent(Modifier modifier, boolean enabled, Function0 onClick, int changedFlags, int otherChangedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    /**
     * Selects kind 0. Java tells the two constructors apart by argument order alone, so an int in
     * second place means CompareButton and a boolean there means ErrorView.
     */
    public ButtonOrErrorContent(Modifier modifier, int changedFlags, boolean enabled, Function0 onClick, int otherChangedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed and ignored. In this branch otherChangedFlags
                // gets its lowest bit set and goes through updateChangedFlags, while changedFlags
                // is passed unchanged.
                CompareButtonKt.CompareButton(this.modifier, this.onClick, this.enabled, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.otherChangedFlags | 1));
                return unit;
            default:
                Composer errorComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Any kind other than 0 lands here, and the roles of the two flag words flip:
                // changedFlags is the one that gets the lowest bit and the update, and
                // otherChangedFlags is passed last as it is.
                ErrorViewKt.ErrorView(this.modifier, this.onClick, this.enabled, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), errorComposer, this.otherChangedFlags);
                return unit;
        }
    }
}
