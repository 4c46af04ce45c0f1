/*
 * Captures every argument of one AnimatedScrollTabBar call and replays it with the Composer handed
 * to invoke. The bar takes enough parameters that its change information spans two int words,
 * changed and changed1. Both are converted before the call, while the default mask is passed as
 * stored.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedTabBarComposable implements Function2 {
    public final Modifier modifier;
    public final int selectedIndex;
    /**
     * Raw list of tabs passed on as is; no element type is checked here.
     */
    public final List tabs;
    /**
     * Colors are held as packed long values, the form Compose uses for Color.
     */
    public final long containerColor;
    public final long selectedColor;
    public final long indicatorColor;
    public final AnimatedTabBarType type;
    /**
     * Height and indicatorHeight are float dimension values forwarded unchanged.
     */
    public final float height;
    public final TextStyle textStyle;
    public final float indicatorHeight;
    public final Function3 tabContent;
    public final Function2 onTabSelected;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public AnimatedTabBarComposable(Modifier modifier, int selectedIndex, List tabs, long containerColor, long selectedColor, long indicatorColor, AnimatedTabBarType type, float height, TextStyle textStyle, float indicatorHeight, Function3 tabContent, Function2 onTabSelected, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.containerColor = containerColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
        this.type = type;
        this.height = height;
        this.textStyle = textStyle;
        this.indicatorHeight = indicatorHeight;
        this.tabContent = tabContent;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set to force the update; the second word, covering
        // later parameters, is converted without it. Example: changed 0 becomes 1, while changed1
        // 0 stays 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AnimatedTabBarKt.AnimatedScrollTabBar(modifier, selectedIndex, tabs, containerColor, selectedColor, indicatorColor, type, height, textStyle, indicatorHeight, tabContent, onTabSelected, composer, updateChangedFlags, updateChangedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
