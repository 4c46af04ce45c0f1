/*
 * Captures every argument of one NotificationRadioButtonCtaItem call and calls it again with the
 * same values when invoked with a Composer. Only the changed flags are adjusted on each call. The
 * default bits pass through unchanged, and the second invoke argument is not used.
 */
package es.zenritec.notifications.presentation.composable;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationRadioButtonCtaItemLambda implements Function2 {

    public final Modifier modifier;

    public final RoundedCornerShape shape;
    public final boolean checked;
    /**
     * Filled from the constructor's iconRes argument and passed as the fourth argument of
     * NotificationRadioButtonCtaItem, so it may be null.
     */
    public final Integer count;
    public final String title;
    public final String subtitle;
    /**
     * Filled from the constructor's tint argument and passed through unchanged as the seventh
     * argument.
     */
    public final Color CiParkingColor;
    public final boolean enabled;
    public final boolean isCurrentLocationSelected;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    public NotificationRadioButtonCtaItemLambda(Modifier m, RoundedCornerShape s, boolean checked, Integer iconRes, String title, String subtitle, Color tint, boolean enabled, boolean isCurrent, Function0 onClick, int changed, int defaultBits) {
        modifier = m;
        shape = s;
        this.checked = checked;
        count = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        CiParkingColor = tint;
        this.enabled = enabled;
        isCurrentLocationSelected = isCurrent;
        this.onClick = onClick;
        changedBits = changed;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        // Sets the lowest bit, which Compose treats as forcing the call, before updateChangedFlags
        // adjusts the stored flags.
        int i_ = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1 );
        NotificationRadioButtonCtaItemKt.NotificationRadioButtonCtaItem(modifier, shape, checked, count, title, subtitle, CiParkingColor, enabled, isCurrentLocationSelected, onClick, ((Composer) composer), i_, defaultBits );
        return Unit.INSTANCE;
    }

}
