/*
 * Replays a HorizontalDivider call with the captured modifier, enabled state and color, plus one
 * changed word and a defaults mask.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomDividerLambda implements Function2 {
    public final int changedFlags;
    public final int flags;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Compose colors arrive as a packed long, so the value is stored unboxed.
     */
    public final long color;
    public CustomDividerLambda(Modifier modifier, boolean enabled, long color, int changedFlags, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Setting bit 0 forces the replay to run the divider body even if nothing changed.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CustomDividerKt.HorizontalDivider(modifier, enabled, color, composer, updateChangedFlags, flags);
        return Unit.a;
    }

}
