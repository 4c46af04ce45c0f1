/*
 * Replays a call to the simple text CTA with the captured modifier, display model, text style, two
 * colors and enabled flag, so Compose can restart just that scope.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleTextCtaLambda implements Function2 {
    public final Modifier $modifier;
    public final SimpleTextCtaDisplayModel $model;
    public final TextStyle $textStyle;
    /**
     * Both colors are kept as raw long values and passed straight through.
     */
    public final long $backgroundColor;
    public final long $textColor;
    public final boolean $enabled;
    /**
     * Saved changed bits of the first call; invoke ORs in the force bit, turning 8 into 9, before
     * normalizing.
     */
    public final int $changed;

    public SimpleTextCtaLambda(
            Modifier modifier,
            SimpleTextCtaDisplayModel simpleTextCtaDisplayModel,
            TextStyle textStyle,
            long backgroundColor,
            long textColor,
            boolean enabled,
            int i
    ) {
        $modifier = modifier;
        $model = simpleTextCtaDisplayModel;
        $textStyle = textStyle;
        $backgroundColor = backgroundColor;
        $textColor = textColor;
        $enabled = enabled;
        $changed = i;
    }

    /**
     * The integer argument is only null-checked, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        SimpleTextCtaKt.SimpleTextCta(
                $modifier,
                $model,
                $textStyle,
                $backgroundColor,
                $textColor,
                $enabled,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
