/*
 * Replays a CustomButtonText call. The constructor captures eleven button arguments plus two
 * changed words and a defaults mask, and invoke passes them back in the same order with the
 * Composer it receives.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import es.zenritec.core.presentation.model.ButtonColorsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomButtonWithColorsLambda implements Function2 {
    /**
     * First changed word; on replay only this word gets the force bit.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Defaults mask, passed back exactly as captured.
     */
    public final int flags;
    public final Modifier modifier;
    public final String text;
    /**
     * Boxed Integer, so a null icon resource can be captured and is passed on unchanged.
     */
    public final Integer iconRes;
    public final Shape shape;
    public final boolean enabled;
    public final float elevation;
    public final ButtonType buttonType;
    public final boolean loading;
    public final boolean fullWidth;
    public final ButtonColorsConfig colorsConfig;
    public final Function0 onClick;
    public CustomButtonWithColorsLambda(
            Modifier modifier,
            String text,
            Integer iconRes,
            Shape shape,
            boolean enabled,
            float elevation,
            ButtonType buttonType,
            boolean loading,
            boolean fullWidth,
            ButtonColorsConfig colorsConfig,
            Function0 onClick,
            int changedFlags,
            int changedFlags2,
            int flags
    ) {
        this.modifier = modifier;
        this.text = text;
        this.iconRes = iconRes;
        this.shape = shape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.buttonType = buttonType;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.colorsConfig = colorsConfig;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Bit 0 of the first changed word forces the replayed call to run rather than skip when
        // every argument compares equal.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word carries no force bit, so it is only passed through updateChangedFlags.
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Arguments go back in constructor order, which matches the CustomButtonText parameter
        // order.
        CustomButtonKt.CustomButtonText(
                modifier, text, iconRes, shape, enabled, elevation, buttonType, loading, fullWidth, colorsConfig, onClick, composer, updateChangedFlags, updateChangedFlags2, flags);
        return Unit.a;
    }

}
