/*
 * Draws either a filter button labelled by a string resource or a warning detail box, chosen by
 * which constructor built the object. The two constructors take their arguments in different
 * orders and set variant themselves. Because intParam and flags change meaning between the two
 * kinds, invoke routes them to different positions in each call.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.WarningDisplayModel;
import es.zenritec.warnings.presentation.composable.WarningDetailBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WarningComposable implements Function2 {
    // 0 draws a filter button from a string resource, any other value draws a warning detail box
    public final int variant;
    public final Modifier modifier;
    /**
     * An Integer resource for the button or a WarningDisplayModel for the box; invoke casts it by
     * variant.
     */
    public final Object data;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    // filter button: an argument of the button; warning box: the changed flags
    public final int intParam;
    // filter button: the changed flags; warning box: the default flags
    public final int flags;

    /**
     * Fixes variant at 1; the type of the second argument decides which constructor is chosen.
     */
    public WarningComposable(Modifier modifier, WarningDisplayModel warning, boolean selected, boolean enabled, Function0 onClick, int intParam, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.data = warning;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.intParam = intParam;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Integer resource = (Integer) this.data;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The button call takes no default mask, so flags alone, with bit 0 set, serves as
                // its changed word, and intParam goes in as a plain argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FilterButtonKt.FilterButtonWithResource(modifier, resource, intParam, selected, enabled, onClick, composer, updateChangedFlags);
                break;
            }
            default: {
                WarningDisplayModel warning = (WarningDisplayModel) this.data;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here intParam, with bit 0 set, becomes the changed word, and flags is passed as
                // the default mask.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
                WarningDetailBoxKt.WarningDetailBox(modifier, warning, selected, enabled, onClick, composer, updateChangedFlags, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant at 0; the resource comes before intParam, and the booleans follow it.
     */
    public WarningComposable(Modifier modifier, Integer resource, int intParam, boolean selected, boolean enabled, Function0 onClick, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.data = resource;
        this.intParam = intParam;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }
}
