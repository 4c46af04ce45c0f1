/*
 * Captures the arguments of the NotificationSwitchCtaItem overload that takes no shape and a
 * subtitle resource id in place of a String. When invoked with a Composer, it calls that overload
 * again with those arguments. The second invoke argument is not read.
 */
package es.zenritec.notifications.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationSwitchCtaItemLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Integer iconRes;
    public final int titleRes;
    /**
     * Boxed, so it can be null, and passed on unchanged.
     */
    public final Integer subtitleRes;
    public final Function0 onToggle;
    public final int changedBits;
    public final int defaultBits;


    public NotificationSwitchCtaItemLambda(Modifier m, boolean enabled, boolean checked, Integer iconRes, int titleRes, Integer subtitleRes, Function0 onToggle, int changedBits, int defaultBits) {
        this.modifier = m;
        this.enabled = enabled;
        this.checked = checked;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        // Sets the lowest changed bit as the force flag before updateChangedFlags. defaultBits go
        // through unchanged.
        NotificationSwitchCtaItemKt.NotificationSwitchCtaItem(this.modifier, this.enabled, this.checked, this.iconRes, this.titleRes, this.subtitleRes, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
