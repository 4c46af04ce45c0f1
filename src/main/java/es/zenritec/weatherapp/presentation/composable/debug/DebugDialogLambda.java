/*
 * Re-runs DebugDialog with every argument captured at construction, as a function of a Composer
 * and a change value, so the dialog can be recomposed on its own.
 */
package es.zenritec.weatherapp.presentation.composable.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugDialogLambda implements Function2 {
    public final int titleRes;
    public final String title;
    public final List items;
    public final boolean visible;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * Change flags from the original call; bit 0 is set before they are reused.
     */
    public final int changed;
    /**
     * Passed to DebugDialog unchanged on every re-run.
     */
    public final int defaults;

    public DebugDialogLambda(int titleRes, String title, List items, boolean visible, Function1 onSelect, Function0 onDismiss, int changed, int defaults) {
        this.titleRes = titleRes;
        this.title = title;
        this.items = items;
        this.visible = visible;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changed | 1 sets bit 0, so a stored 4 becomes 5 before the update; the incoming
        // changedObj is never read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DebugDialogKt.DebugDialog(titleRes, title, this.items, visible, onSelect, onDismiss, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
