/*
 * Replays a themed content call. When invoked with a Composer, it passes the captured colors and
 * content composable either to ScreenKt.Screen or to ThemeKt.AppTheme, chosen by mode.
 */
package es.zenritec.core.presentation.composable;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.core.presentation.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedScreenContentLambda implements Function2 {

    // 0 renders ScreenKt.Screen, any other value ThemeKt.AppTheme
    public final int mode;

    /**
     * Changed word captured from the first call; it is sent back with the force bit set.
     */
    public final int changedFlags;

    public final Function2 content;
    public final Colors colors;

    public ThemedScreenContentLambda(Colors colors, Function2 content, int changedFlags, int mode) {
        this.mode = mode;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // OR-ing 1 sets the lowest bit, which Compose treats as a forced call, so the body runs
        // again even when colors and content compare equal.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        if (mode == 0) {
            ScreenKt.Screen(colors, content, composer, updateChangedFlags);
        } else {
            ThemeKt.AppTheme(colors, content, composer, updateChangedFlags);
        }
        return Unit.a;
    }

}
