/*
 * Replays a call to the favorite button with the modifier, selection, two colors, size and click
 * callback it captured, so Compose can restart that scope on its own.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavoriteToggleLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $selected;
    public final Color $activeColor;
    public final Color $inactiveColor;
    public final long $dimension;
    public final Function0 $onClick;
    /**
     * Saved changed bits; invoke ORs in the force bit before normalizing, so 4 becomes 5 and the
     * button body runs instead of skipping.
     */
    public final int $changed;

    public FavoriteToggleLambda(
            Modifier modifier,
            boolean z,
            Color color,
            Color color2,
            long j,
            Function0 function0,
            int i
    ) {
        $modifier = modifier;
        $selected = z;
        $activeColor = color;
        $inactiveColor = color2;
        $dimension = j;
        $onClick = function0;
        $changed = i;
    }

    /**
     * Only the Composer argument is used; the second is merely null-checked through getClass.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        FavoriteButtonKt.FavoriteButton(
                $modifier,
                $selected,
                $activeColor,
                $inactiveColor,
                $dimension,
                $onClick,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
