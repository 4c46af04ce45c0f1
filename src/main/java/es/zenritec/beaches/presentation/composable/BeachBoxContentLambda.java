/*
 * Wraps a call to one of two composables, BeachEnabledBox or LottieExternal, as a Function2 over a
 * Composer and an int. This matches the shape Compose uses to restart a composable. Each
 * constructor fixes variant and fills the same shared fields. invoke switches on variant, casts
 * payload and extra back to that variant's types and forwards them with the stored flags. The
 * fields mean different things per variant, so a constructor and the invoke branch it selects must
 * change together.
 */
package es.zenritec.beaches.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import es.zenritec.core.presentation.composable.component.LottieExternalKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BeachBoxContentLambda implements Function2 {

    // Selects which composable this lambda restarts: 0 = BeachEnabledBox, 1 = LottieExternal
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the items list for variant 0 and the animation URL for variant 1. Building with one
     * variant and reading it as the other would fail the cast in invoke.
     */
    public final Serializable payload;
    public final int number;
    public final boolean enabled;
    /**
     * Holds the toggle callback for variant 0 and the Color for variant 1.
     */
    public final Object extra;
    /**
     * Holds the change flags captured at construction. invoke forwards these instead of the int
     * passed to it.
     */
    public final int changed;
    public final int defaults;

    /**
     * Sets up the variant 0 form. The two constructors differ only by parameter types and order,
     * and that difference picks the composable invoke will call.
     */
    public BeachBoxContentLambda(Modifier modifier, ArrayList items, int number, boolean enabled, Function1 onToggle, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.payload = items;
        this.number = number;
        this.enabled = enabled;
        this.extra = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    ArrayList items = (ArrayList) this.payload;
                    Function1 onToggle = (Function1) this.extra;
                    // The second argument is only cast, so a non-Integer throws here. Its value is
                    // then ignored in favour of the stored flags.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // ORing in the lowest bit marks the call as forced before updateChangedFlags
                    // reworks the per-parameter bits for the rerun. For example, a stored value of
                    // 4 becomes 5.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    BeachEnabledBoxKt.BeachEnabledBox(
                        this.modifier,
                        items,
                        this.number,
                        this.enabled,
                        onToggle,
                        composer,
                        updateChangedFlags,
                        this.defaults
                    );
                    break;
                }
            // Any variant other than 0 lands here. Only the second constructor sets a different
            // value, namely 1.
            default:
                {
                    String animationUrl = (String) this.payload;
                    Color color = (Color) this.extra;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The same fields feed LottieExternal in its own order: enabled second, the
                    // URL third, the colour fourth and number fifth.
                    LottieExternalKt.LottieExternal(
                        this.modifier,
                        this.enabled,
                        animationUrl,
                        color,
                        this.number,
                        composer2,
                        updateChangedFlags,
                        this.defaults
                    );
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets up the variant 1 form. Here payload receives a String and extra a Color, which the
     * default branch of invoke casts back.
     */
    public BeachBoxContentLambda(Modifier modifier, boolean enabled, String animationUrl, Color color, int number, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.payload = animationUrl;
        this.extra = color;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }
}
