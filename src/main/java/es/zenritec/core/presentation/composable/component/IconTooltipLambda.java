/*
 * Stores the full argument list of an IconTooltip call and replays it on invoke, taking the
 * Composer from the first argument and only checking that the second is an Integer. Only the two
 * changed masks are adjusted, so the tooltip is redrawn with exactly the icon, text, colours,
 * arrow and sizing it was first given.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.skydoves.balloon.ArrowOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTooltipLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Boxed Integer, so null is stored and forwarded as is; the same holds for tooltipWidth,
     * tooltipHeight and tooltipPadding.
     */
    public final Integer iconRes;
    public final long iconTint;
    public final String text;
    public final float iconSize;
    public final Integer tooltipWidth;
    public final Integer tooltipHeight;
    public final Integer tooltipPadding;
    public final long backgroundColor;
    public final long textColor;
    public final ArrowOrientation arrowOrientation;
    public final float arrowPosition;
    /**
     * First changed mask; bit 0 is set on replay to force the rerun.
     */
    public final int changed;
    /**
     * Second mask, converted by updateChangedFlags but not forced.
     */
    public final int changed1;

    public IconTooltipLambda(final Modifier modifier, final Integer iconRes, final long iconTint, final String text, final float iconSize, final Integer tooltipWidth, final Integer tooltipHeight, final Integer tooltipPadding, final long backgroundColor, final long textColor, final ArrowOrientation arrowOrientation, final float arrowPosition, final int changed, final int changed1) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.text = text;
        this.iconSize = iconSize;
        this.tooltipWidth = tooltipWidth;
        this.tooltipHeight = tooltipHeight;
        this.tooltipPadding = tooltipPadding;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.arrowOrientation = arrowOrientation;
        this.arrowPosition = arrowPosition;
        this.changed = changed;
        this.changed1 = changed1;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // No default mask is passed, so every argument is supplied explicitly. iconSize and
        // arrowPosition are both floats, and backgroundColor and textColor are both longs, so
        // their order must match IconTooltip or values would swap silently.
        IconTooltipKt.IconTooltip(this.modifier, this.iconRes, this.iconTint, this.text, this.iconSize, this.tooltipWidth, this.tooltipHeight, this.tooltipPadding, this.backgroundColor, this.textColor, this.arrowOrientation, this.arrowPosition, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
