/*
 * Holds every argument of one ArcIconText call so Compose can run it again with a fresh Composer.
 * invoke forwards them all in constructor order, changing only the change flags, which get their
 * lowest bit set before updateChangedFlags.
 */
package es.zenritec.weatherapp.presentation.composable.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.extensions.ScreenWidthType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoButtonsContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ScreenWidthType screenWidthType;
    public final boolean isActive;
    public final String subtitle;
    /**
     * Boxed Integer, so it may be null, unlike the int iconRes of the location CTA item.
     */
    public final Integer iconRes;
    /**
     * Colors are raw long values, the packed form of a Compose Color.
     */
    public final long textColor;
    public final long backgroundColor;
    public final int changed;
    /**
     * Forwarded unchanged as ArcIconText's last argument; unlike changed it gets no extra bit.
     */
    public final int defaults;

    public InfoButtonsContent(Modifier modifier, String text, ScreenWidthType screenWidthType, boolean isActive, String subtitle, Integer iconRes, long textColor, long backgroundColor, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.screenWidthType = screenWidthType;
        this.isActive = isActive;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Example: changed = 0 becomes 0 | 1 = 1 before updateChangedFlags; defaults passes
        // through as stored.
        InfoButtonsKt.ArcIconText(this.modifier, this.text, this.screenWidthType, this.isActive, this.subtitle, this.iconRes, this.textColor, this.backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
