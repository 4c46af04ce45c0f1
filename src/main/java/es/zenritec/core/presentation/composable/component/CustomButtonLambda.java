/*
 * Replays a CustomButtonFromResource call. The constructor captures the button's arguments
 * together with two changed words and a defaults mask, and invoke passes them back in the same
 * order with the Composer it receives.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomButtonLambda implements Function2 {
    /**
     * First changed word; only this one receives the force bit on replay.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Defaults mask, handed back unchanged because it records which arguments took their defaults,
     * not how they changed.
     */
    public final int flags;
    public final Modifier modifier;
    public final int size;
    public final float elevation;
    public final Function0 onClick;
    public final ButtonType buttonType;
    public final boolean enabled;
    public final boolean loading;
    public CustomButtonLambda(
            Modifier modifier,
            int size,
            float elevation,
            ButtonType buttonType,
            boolean enabled,
            boolean loading,
            Function0 onClick,
            int changedFlags,
            int changedFlags2,
            int flags
    ) {
        this.modifier = modifier;
        this.size = size;
        this.elevation = elevation;
        this.buttonType = buttonType;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Bit 0 of the first word is the Compose force flag; setting it makes the replayed call
        // run its body instead of skipping on equal arguments.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word gets no force bit, so it only goes through updateChangedFlags.
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        CustomButtonKt.CustomButtonFromResource(
                modifier, size, elevation, buttonType, enabled, loading, onClick,
                composer, updateChangedFlags, updateChangedFlags2, flags
        );
        return Unit.a;
    }

}
