/*
 * Replays a SimpleCtaItem call. It captures the item's fourteen arguments, from modifier and shape
 * through text, colors, icons, badge and selection state to the click callback, with two changed
 * words and a defaults mask. invoke passes them back with the Composer it receives.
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

public final class SimpleCtaItemLambda implements Function2 {

    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    /**
     * textRes is a primitive int, so a text resource id is always present.
     */
    public final int textRes;
    public final TextStyle textStyle;
    public final boolean enabled;
    /**
     * The background and content colors are raw packed longs and cannot be null.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final IconTypeDisplayModel iconModel;
    public final IconTypeDisplayModel secondaryIconModel;
    /**
     * iconTint and borderColor are boxed Color objects, so unlike the long colors above they can
     * be null, and they are forwarded as is.
     */
    public final Color iconTint;
    public final Color borderColor;
    /**
     * badgeRes is a boxed Integer and may likewise be null.
     */
    public final Integer badgeRes;
    public final boolean selected;
    public final Function0 onClick;

    public SimpleCtaItemLambda(
            Modifier modifier,
            RoundedCornerShape shape,
            int textRes,
            TextStyle textStyle,
            boolean enabled,
            long backgroundColor,
            long contentColor,
            IconTypeDisplayModel iconModel,
            IconTypeDisplayModel secondaryIconModel,
            Color iconTint,
            Color borderColor,
            Integer badgeRes,
            boolean selected,
            Function0 onClick,
            int changedFlags,
            int changedFlags2,
            int flags
    ) {
        this.modifier = modifier;
        this.shape = shape;
        this.textRes = textRes;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.iconModel = iconModel;
        this.secondaryIconModel = secondaryIconModel;
        this.iconTint = iconTint;
        this.borderColor = borderColor;
        this.badgeRes = badgeRes;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Only the first word gets the force bit, which makes the replay run the item body.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word is passed through updateChangedFlags without the force bit.
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Arguments return in constructor order, matching the SimpleCtaItem parameter list.
        SimpleCtaItemKt.SimpleCtaItem(
                modifier, shape, textRes, textStyle, enabled, backgroundColor, contentColor,
                iconModel, secondaryIconModel, iconTint, borderColor, badgeRes, selected, onClick,
                composer, updateChangedFlags, updateChangedFlags2, flags
        );
        return Unit.INSTANCE;
    }

}
