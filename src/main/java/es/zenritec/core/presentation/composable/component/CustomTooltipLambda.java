/*
 * Replays a CustomTooltip call. It captures fifteen tooltip arguments, including a dismiss
 * callback and a three-argument content function, along with one changed word and a defaults mask,
 * and invoke passes them back with the Composer it receives.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.ArrowOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CustomTooltipLambda implements Function2 {
    public final int changedFlags;
    public final int flags;
    public final Modifier modifier;
    /**
     * iconRes and the three paddings are boxed Integers, so null can be captured for each and is
     * passed on unchanged.
     */
    public final Integer iconRes;
    public final boolean showArrow;
    public final float arrowSize;
    public final Integer paddingStart;
    public final Integer paddingEnd;
    public final Integer paddingTop;
    /**
     * The three colors are packed Compose color longs, kept unboxed.
     */
    public final long backgroundColor;
    /**
     * The LifecycleOwner is held by reference for as long as this object lives.
     */
    public final LifecycleOwner lifecycleOwner;
    public final long arrowColor;
    public final ArrowOrientation arrowOrientation;
    public final float cornerRadius;
    public final long textColor;
    public final Function0 onDismiss;
    /**
     * Content is a three-argument Kotlin function, passed through untouched.
     */
    public final Function3 content;

    public CustomTooltipLambda(Modifier modifier, Integer iconRes, boolean showArrow, float arrowSize, Integer paddingStart, Integer paddingEnd, Integer paddingTop, long backgroundColor, LifecycleOwner lifecycleOwner, long arrowColor, ArrowOrientation arrowOrientation, float cornerRadius, long textColor, Function0 onDismiss, Function3 content, int changedFlags, int flags) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.showArrow = showArrow;
        this.arrowSize = arrowSize;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.backgroundColor = backgroundColor;
        this.lifecycleOwner = lifecycleOwner;
        this.arrowColor = arrowColor;
        this.arrowOrientation = arrowOrientation;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // OR-ing 1 sets the force bit of the first changed word, so the replayed call runs its
        // body.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Fifteen parameters take two changed words. No second word is captured, so 0 (every
        // parameter uncertain, compared again) stands for it; flags is the bitmask of defaulted
        // parameters and is passed as captured, as in the other restart lambdas.
        final int updateChangedFlags2 = 0;
        // Arguments go back in constructor order, and the CustomTooltip parameter list must keep
        // that order.
        CustomTooltipKt.CustomTooltip(
                modifier, iconRes, showArrow, arrowSize, paddingStart, paddingEnd, paddingTop, backgroundColor, lifecycleOwner,
                arrowColor, arrowOrientation, cornerRadius, textColor, onDismiss, content, composer, updateChangedFlags, updateChangedFlags2, flags
        );
        return Unit.a;
    }

}
