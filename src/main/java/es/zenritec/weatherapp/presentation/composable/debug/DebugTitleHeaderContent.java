/*
 * Recomposes a title line from the captured text and modifier, as the debug title header for
 * variant 0 and as the widget title for any other value.
 */
package es.zenritec.weatherapp.presentation.composable.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.weatherapp.presentation.composable.widget.WidgetTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugTitleHeaderContent implements Function2 {
    // 0 recomposes the debug title header, any other value the widget title
    public final int variant;
    public final String text;
    public final Modifier modifier;
    /**
     * Original change flags; every call sets bit 0 before reuse, and the incoming changedObj is
     * not read.
     */
    public final int changed;

    /**
     * Parameters come as changed, variant, modifier, text, which differs from the field order, so
     * callers must follow this order.
     */
    public DebugTitleHeaderContent(int changed, int variant, Modifier modifier, String text) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        switch (variant) {
            case 0:
                {
                    // changed | 1 sets bit 0: a stored 2 becomes 3, an odd value stays the same.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DebugTitleHeaderKt.DebugTitleHeader(text, this.modifier, composer, updateChangedFlags);
                    break;
                }
            // Every variant except 0 draws WidgetTitle, with the same text, modifier and flags.
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    WidgetTitleKt.WidgetTitle(text, this.modifier, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
