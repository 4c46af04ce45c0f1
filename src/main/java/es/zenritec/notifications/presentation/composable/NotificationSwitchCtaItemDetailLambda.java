/*
 * Captures the arguments of the NotificationSwitchCtaItem overload that takes a RoundedCornerShape
 * and a String subtitle, and runs that call again with the Composer it is invoked with. enabled
 * and checked are passed on in constructor order, enabled first. The second invoke argument is
 * ignored.
 */
package es.zenritec.notifications.presentation.composable;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationSwitchCtaItemDetailLambda implements Function2 {
    public final Modifier modifier;

    public final RoundedCornerShape shape;
    public final boolean enabled;
    public final boolean checked;
    public final Integer iconRes;
    public final int titleRes;
    public final String subtitle;
    public final Function0 onToggle;
    /**
     * The changed flags of the call that built this object, before the force bit is added.
     */
    public final int changedBits;
    public final int defaultBits;


    public NotificationSwitchCtaItemDetailLambda(Modifier m, RoundedCornerShape s, boolean enabled, boolean checked, Integer iconRes, int titleRes, String subtitle, Function0 onToggle, int changedBits, int defaultBits) {
        this.modifier = m;
        this.shape = s;
        this.enabled = enabled;
        this.checked = checked;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        // Only the changed flags are rebuilt, with the lowest bit set as the force flag.
        // defaultBits pass through as stored.
        NotificationSwitchCtaItemKt.NotificationSwitchCtaItem(this.modifier, this.shape, this.enabled, this.checked, this.iconRes, this.titleRes, this.subtitle, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
