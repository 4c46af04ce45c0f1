/*
 * Holds every argument of one call to the loading variant of the simple CTA item and replays that
 * call when Compose restarts the scope. invoke prepares the two changed-flag words and passes all
 * captured values in order, then adds the default mask.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.core.presentation.model.IconTypeDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition restart lambda: calls the simple CTA item again with the captured arguments.
public final class SimpleCtaItemStringTitleLambda implements Function2 {
    public final Modifier $modifier;
    public final RoundedCornerShape $shape;
    public final String $title;
    public final TextStyle $titleStyle;
    public final boolean $enabled;
    public final long $contentColor;
    public final long $activeColorLong;
    public final IconTypeDisplayModel $startIcon;
    public final IconTypeDisplayModel $endIcon;
    public final Color $startIconColor;
    public final Color $endIconColor;
    /**
     * Boxed, so a null value is captured and passed back exactly as given.
     */
    public final Integer $loadingPercent;
    public final boolean $checked;
    public final Function0 $onClick;
    /**
     * First changed-flag word; only this word receives the force bit.
     */
    public final int $changed;
    /**
     * Second changed-flag word, for the parameters that do not fit in the first; it is normalized
     * without the force bit.
     */
    public final int $changed1;
    /**
     * Mask of parameters left at their defaults, handed back unchanged so the callee applies the
     * same defaults again.
     */
    public final int $default;

    public SimpleCtaItemStringTitleLambda(
            Modifier modifier,
            RoundedCornerShape shape,
            String title,
            TextStyle titleStyle,
            boolean enabled,
            long contentColor,
            long activeColorLong,
            IconTypeDisplayModel startIcon,
            IconTypeDisplayModel endIcon,
            Color startIconColor,
            Color endIconColor,
            Integer loadingPercent,
            boolean checked,
            Function0 onClick,
            int changed,
            int changed1,
            int i
    ) {
        $modifier = modifier;
        $shape = shape;
        $title = title;
        $titleStyle = titleStyle;
        $enabled = enabled;
        $contentColor = contentColor;
        $activeColorLong = activeColorLong;
        $startIcon = startIcon;
        $endIcon = endIcon;
        $startIconColor = startIconColor;
        $endIconColor = endIconColor;
        $loadingPercent = loadingPercent;
        $checked = checked;
        $onClick = onClick;
        $changed = changed;
        $changed1 = changed1;
        $default = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 forces the restarted call to run; saved flags of 0x12 become 0x13 before
        // updateChangedFlags adjusts them.
        int i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        // The fields go by position, so their order must match the callee's parameter list
        // exactly.
        SimpleCtaItemKt.SimpleCtaItem_Loading($modifier, $shape, $title, $titleStyle, $enabled, $contentColor, $activeColorLong, $startIcon, $endIcon, $startIconColor, $endIconColor, $loadingPercent, $checked, $onClick, composer, i, i2, $default);
        return Unit.INSTANCE;
    }
}
