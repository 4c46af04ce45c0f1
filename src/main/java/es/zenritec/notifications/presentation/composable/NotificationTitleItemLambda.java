/*
 * Stores a modifier, a spacing value, a title resource id and flags, and on invoke calls
 * NotificationTitleItem with them on the given Composer.
 */
package es.zenritec.notifications.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationTitleItemLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Filled from the constructor parameter named bottom and passed as the second argument.
     */
    public final float spacing;
    public final int titleRes;
    public final int changedBits;
    public final int defaultBits;

    public NotificationTitleItemLambda(Modifier m, float bottom, int titleRes, int changed, int defaultBits) {
        this.modifier = m;
        this.spacing = bottom;
        this.titleRes = titleRes;
        this.changedBits = changed;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        // Adds the force bit to the stored changed flags. Default bits pass through unchanged.
        NotificationTitleItemKt.NotificationTitleItem(this.modifier, this.spacing, this.titleRes, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
