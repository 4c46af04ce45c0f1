/*
 * Captures all nineteen arguments of one switch CTA item call, including the drag configuration
 * and divider settings, plus the flag words Compose needs to restart it. invoke reads the Composer
 * and adds the force bit to the first changed word, then normalizes both words. It calls the
 * switch item again with every value in its original position and the default mask unchanged.
 * There is no branching and no state beyond the captured fields.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel;
import es.zenritec.core.presentation.model.IconTypeDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchCtaItemLambda implements Function2 {
    public final Modifier $modifier;
    public final RoundedCornerShape $shape;
    public final IconTypeDisplayModel $icon;
    public final String $title;
    public final String $subtitle;
    public final boolean $enabled;
    public final boolean $checked;
    public final TextStyle $titleStyle;
    public final TextStyle $subtitleStyle;
    public final long $contentColor;
    public final long $subtitleColor;
    /**
     * A boxed Color that can be null, unlike the other colors, which are raw long values.
     */
    public final Color $backgroundColor;
    public final long $activeColorLong;
    public final long $inactiveColorLong;
    public final long $dividerColor;
    /**
     * $dragging and $showDivider come from the constructor parameters z and z2 in that order;
     * swapping them would exchange the two settings in the replayed call.
     */
    public final boolean $dragging;
    public final boolean $showDivider;
    public final DragComponentConfigDisplayModel $dragConfig;
    public final Function0 $onClick;
    /**
     * First changed word; it is the only one that gets the force bit.
     */
    public final int $changed;
    /**
     * Second changed word, for parameters beyond the first word's capacity; normalized without the
     * force bit.
     */
    public final int $changed1;
    /**
     * Default mask, forwarded untouched so omitted parameters get their defaults again.
     */
    public final int $default;

    public SwitchCtaItemLambda(
            Modifier modifier,
            RoundedCornerShape shape,
            IconTypeDisplayModel icon,
            String title,
            String subtitle,
            boolean enabled,
            boolean checked,
            TextStyle titleStyle,
            TextStyle subtitleStyle,
            long contentColor,
            long subtitleColor,
            Color backgroundColor,
            long activeColorLong,
            long inactiveColorLong,
            long dividerColor,
            boolean z,
            boolean z2,
            DragComponentConfigDisplayModel dragConfig,
            Function0 function0,
            int i,
            int i2,
            int i3
    ) {
        $modifier = modifier;
        $shape = shape;
        $icon = icon;
        $title = title;
        $subtitle = subtitle;
        $enabled = enabled;
        $checked = checked;
        $titleStyle = titleStyle;
        $subtitleStyle = subtitleStyle;
        $contentColor = contentColor;
        $subtitleColor = subtitleColor;
        $backgroundColor = backgroundColor;
        $activeColorLong = activeColorLong;
        $inactiveColorLong = inactiveColorLong;
        $dividerColor = dividerColor;
        $dragging = z;
        $showDivider = z2;
        $dragConfig = dragConfig;
        $onClick = function0;
        $changed = i;
        $changed1 = i2;
        $default = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // A saved first word of 0x40 becomes 0x41, so the restarted item runs instead of skipping.
        int i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        SwitchCtaItemKt.SwitchCtaItem(
                $modifier,
                $shape,
                $icon,
                $title,
                $subtitle,
                $enabled,
                $checked,
                $titleStyle,
                $subtitleStyle,
                $contentColor,
                $subtitleColor,
                $backgroundColor,
                $activeColorLong,
                $inactiveColorLong,
                $dividerColor,
                $dragging,
                $showDivider,
                $dragConfig,
                $onClick,
                composer,
                i,
                i2,
                $default
        );
        return Unit.INSTANCE;
    }
}
