/*
 * Stores the arguments of one IconTextTab call and draws that tab again when invoked with a
 * Composer. This call takes no default mask, so only the changed word is carried, converted with
 * bit 0 set.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedTabItemComposable implements Function2 {
    public final AnimatedTabItemDisplayModel item;
    public final TextStyle textStyle;
    /**
     * selected and highlighted are separate flags, both forwarded; this class does not derive one
     * from the other.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean highlighted;
    /**
     * Selected and unselected colors are packed long Color values; which one applies is decided
     * inside IconTextTab.
     */
    public final long selectedColor;
    public final long unselectedColor;
    public final Function2 content;
    public final int changed;

    public AnimatedTabItemComposable(AnimatedTabItemDisplayModel animatedTabItemDisplayModel, TextStyle textStyle, boolean selected, Function0 function0, Modifier modifier, boolean highlighted, long selectedColor, long unselectedColor, Function2 function2, int changed) {
        this.item = animatedTabItemDisplayModel;
        this.textStyle = textStyle;
        this.selected = selected;
        this.onClick = function0;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: stored changed 6 becomes 7 before updateChangedFlags converts it; the int
        // argument of invoke plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedTabBarKt.IconTextTab(item, textStyle, selected, onClick, modifier, highlighted, selectedColor, unselectedColor, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
