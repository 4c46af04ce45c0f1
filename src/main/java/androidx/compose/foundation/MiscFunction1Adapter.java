/*
 * Wraps nine single-argument calls in one Function1: invoke casts its argument to the type the
 * selected call expects and returns that call's result. Selectors 0 to 7 each have a target, and
 * any other value, including negatives, goes to ScrollState.c with an Integer. Pairing a selector
 * with the wrong argument type throws ClassCastException at the cast.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class MiscFunction1Adapter implements Function1 {
    public final int selector;

    public MiscFunction1Adapter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) obj);
            case 1:
                // The argument must be a boxed Long; it is passed as an object, not unboxed, so a
                // null gets through the cast.
                return MagnifierNode$onAttach$1.h((Long) obj);
            case 2:
                return AndroidExternalSurface_androidKt.b((SurfaceView) obj);
            case 3:
                return AndroidExternalSurface_androidKt.c((Context) obj);
            case 4:
                return AndroidExternalSurface_androidKt.f((TextureView) obj);
            case 5:
                return BorderKt.b((ContentDrawScope) obj);
            case 6:
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            default:
                return ScrollState.c((Integer) obj);
        }
    }
}
