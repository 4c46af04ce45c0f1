/*
 * Keeps every argument of a RadioButtonCtaItem call and reruns the item when the Compose runtime
 * invokes this object with a Composer and a boxed int. The int is only checked to be an Integer.
 * The call instead uses the stored masks: it forces the rerun through bit 0 of the first, converts
 * the second with updateChangedFlags and passes the default mask as given. All fields are final,
 * so a new selection or title needs a new instance; a rerun of this one repeats the old values.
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

public final class RadioButtonCtaLambda implements Function2 {
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    public final IconTypeDisplayModel icon;
    /**
     * iconRes and iconTint may be null; both are forwarded without checks.
     */
    public final Integer iconRes;
    public final String title;
    public final String subtitle;
    public final Color iconTint;
    /**
     * selected, enabled and showDivider are three adjacent booleans, so their order must match
     * RadioButtonCtaItem or the states would swap without any compile error.
     */
    public final boolean selected;
    public final boolean enabled;
    public final boolean showDivider;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final long selectedColor;
    public final long unselectedColor;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    /**
     * Default-argument mask, forwarded unchanged so parameters left out at the first call keep
     * their defaults on rerun.
     */
    public final int defaults;

    public RadioButtonCtaLambda(final Modifier modifier, final RoundedCornerShape shape, final IconTypeDisplayModel icon, final Integer iconRes, final String title, final String subtitle, final Color iconTint, final boolean selected, final boolean enabled, final boolean showDivider, final TextStyle titleStyle, final TextStyle subtitleStyle, final long selectedColor, final long unselectedColor, final Function0 onClick, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.icon = icon;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.iconTint = iconTint;
        this.selected = selected;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // selectedColor and unselectedColor are both raw longs and sit side by side; swapping them
        // compiles and only shows as wrong colours.
        RadioButtonCtaItemKt.RadioButtonCtaItem(this.modifier, this.shape, this.icon, this.iconRes, this.title, this.subtitle, this.iconTint, this.selected, this.enabled, this.showDivider, this.titleStyle, this.subtitleStyle, this.selectedColor, this.unselectedColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
