/*
 * Replays one AnimatedTabBar call, the label-based bar, using the arguments stored at construction
 * and the Composer received in invoke; the second invoke argument is read and discarded.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedTabBarLabelComposable implements Function2 {
    public final Modifier modifier;
    public final int selectedIndex;
    /**
     * Labels list handed straight to AnimatedTabBar; selectedIndex is not checked against its size
     * here.
     */
    public final List labels;
    public final long containerColor;
    public final long selectedColor;
    public final long indicatorColor;
    public final float indicatorHeight;
    public final TextStyle textStyle;
    /**
     * Composable content forwarded as a Function2, the same two-argument shape this class
     * implements.
     */
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public AnimatedTabBarLabelComposable(Modifier modifier, int selectedIndex, List labels, long containerColor, long selectedColor, long indicatorColor, float indicatorHeight, TextStyle textStyle, Function2 content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.containerColor = containerColor;
        this.selectedColor = selectedColor;
        this.indicatorColor = indicatorColor;
        this.indicatorHeight = indicatorHeight;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A single flag word covers this call; bit 0 is added so the rerun is treated as forced,
        // while the default mask goes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedTabBarKt.AnimatedTabBar(modifier, selectedIndex, labels, containerColor, selectedColor, indicatorColor, indicatorHeight, textStyle, content, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
