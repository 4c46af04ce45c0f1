/*
 * Stores all arguments of a RatingBar call and reruns it when the Compose runtime invokes this
 * object with a Composer and a boxed int; the int is only checked to be an Integer. The single
 * changed mask is forced through bit 0 and converted by updateChangedFlags. There is no default
 * mask, so every argument is passed explicitly.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarUpdateScope implements Function2 {
    public final Modifier modifier;
    /**
     * No range check happens here; rating is forwarded as is, even if it is negative or above
     * maxRating.
     */
    public final int rating;
    public final int maxRating;
    public final int iconRes;
    public final long activeColor;
    public final long inactiveColor;
    public final float iconSize;
    public final int emptyIconRes;
    public final float spacing;
    /**
     * May be null and is forwarded as is. Next to it sit two int icon resources and two float
     * sizes, whose order must match RatingBar.
     */
    public final Function1 onRatingChanged;
    public final int changed;

    public RatingBarUpdateScope(final Modifier modifier, final int rating, final int maxRating, final int iconRes, final long activeColor, final long inactiveColor, final float iconSize, final int emptyIconRes, final float spacing, final Function1 onRatingChanged, final int changed) {
        this.modifier = modifier;
        this.rating = rating;
        this.maxRating = maxRating;
        this.iconRes = iconRes;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.iconSize = iconSize;
        this.emptyIconRes = emptyIconRes;
        this.spacing = spacing;
        this.onRatingChanged = onRatingChanged;
        this.changed = changed;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        RatingBarKt.RatingBar(this.modifier, this.rating, this.maxRating, this.iconRes, this.activeColor, this.inactiveColor, this.iconSize, this.emptyIconRes, this.spacing, this.onRatingChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
