/*
 * Holds the arguments of one of two composable calls, the Lottie view or the gradient bar, and
 * replays that call each time the Compose runtime invokes it with a Composer and a boxed int. The
 * constructor that is used fixes kind and the runtime type of content: a String for the Lottie
 * call and a Brush for the gradient bar. invoke casts content back on that basis. The int argument
 * is only cast to Integer and its value is not used; the replayed call receives the stored flags
 * instead.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import es.zenritec.coretemp.presentation.compose.component.GradientBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandItemUpdater implements Function2 {
    // 0 recomposes the Lottie view, any other value the gradient bar
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final int value;
    public final int extra;
    public final int flags;

    /**
     * Lottie form: content is the animation String, extra becomes the changed mask and flags the
     * trailing int argument.
     */
    public BrandItemUpdater(final int value, final int extra, final int flags, final Modifier modifier, final String content) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.value = value;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Gradient-bar form: here flags is the changed mask and extra an ordinary argument, the
     * reverse of the other constructor.
     */
    public BrandItemUpdater(final Modifier modifier, final int value, final Brush content, final int extra, final int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final String animation = (String)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Setting bit 0 of the stored mask before updateChangedFlags makes the replayed
                // call recompose even when its arguments are unchanged.
                LottieInternalKt.LottieInternal(this.modifier, animation, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 0x1), this.flags);
                break;
            }
            default: {
                final Brush brush = (Brush)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                GradientBarKt.GradientBar(this.modifier, this.value, brush, this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
