/*
 * Replays a call to the resource variant of the simple text item with the captured modifier,
 * badge, two colors and text style when its scope is recomposed.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleTextItemLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * Boxed, so a null badge is captured and replayed as given.
     */
    public final Integer $badge;
    public final long $color;
    public final long $textSecondaryColor;
    public final TextStyle $style;
    public final int $changed;

    public SimpleTextItemLambda(
            Modifier modifier,
            Integer num,
            long j,
            long j2,
            TextStyle textStyle,
            int i
    ) {
        $modifier = modifier;
        $badge = num;
        $color = j;
        $textSecondaryColor = j2;
        $style = textStyle;
        $changed = i;
    }

    /**
     * Always returns Unit after the replay; the integer argument is only null-checked.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 forces the restart, and the rest of the saved flags are normalized.
        int i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        SimpleTextItemKt.SimpleTextItemRes(
                $modifier,
                $badge,
                $color,
                $textSecondaryColor,
                $style,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
