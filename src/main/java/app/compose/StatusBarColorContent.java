/*
 * Adapts a status-bar color change to Compose's two-argument function shape, so it can be invoked
 * with a Composer and a changed-flags value. Each invocation calls changeStatusBarColor with the
 * color and darkIcons captured at construction and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.weatherapp.presentation.composable.splash.ChangeStatusBarColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusBarColorContent implements Function2 {
    public final long color;
    public final boolean darkIcons;
    public final int changedFlags;

    public StatusBarColorContent(long color, boolean darkIcons, int changedFlags) {
        this.color = color;
        this.darkIcons = darkIcons;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed into the captured flags before they are normalized; with changedFlags 0
        // the value handed to updateChangedFlags is 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChangeStatusBarColorKt.changeStatusBarColor(this.color, this.darkIcons, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
