/*
 * Builds a favorite toggle button from two nested composable lambdas that share one selection
 * flag, callback and color pair. The outer lambda (classId 0) provides false for the minimum
 * interactive size local and runs a remembered copy of itself with classId 1 inside that scope.
 * The inner lambda sizes the button from a dimension resource and remembers a wrapper keyed on
 * $onSelect. It then passes the button a remembered content lambda that gets the same flag and
 * colors.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// classId 0 disables the minimum touch target and hosts classId 1, which draws the toggle button.
public final class FavoriteButtonLambda implements Function2 {
    /**
     * 0 runs the outer provider body; any other value runs the inner button body.
     */
    public final int $classId;
    public final boolean $selected;
    public final Function0 $onSelect;
    public final Color $activeColor;
    public final Color $inactiveColor;

    /**
     * The last argument is the classId, and the outer branch passes 1 here.
     */
    public FavoriteButtonLambda(
            boolean z,
            Function0 function0,
            Color activeColor,
            Color inactiveColor,
            int i
    ) {
        $classId = i;
        $selected = z;
        $onSelect = function0;
        $activeColor = activeColor;
        $inactiveColor = inactiveColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit uVar = Unit.INSTANCE;
        switch ($classId) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The low two bits equal 2 when no argument changed, and then, with the force bit
                // clear, the else branch skips to the group end; changed = 2 skips while 0 or 3
                // runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and end are called only while tracing is on, as a pair around
                    // the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1142393487, changed, -1, "es.zenritec.core.presentation.composable.component.FavoriteButton.<anonymous> (FavoriteButton.kt:39)");
                    }
                    // Switching enforcement off keeps the button at the resource size set below
                    // rather than padding it to the minimum touch target.
                    ProvidedValue<Boolean> providedValue = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(Boolean.FALSE);
                    FavoriteButtonLambda favoriteButtonLambda = new FavoriteButtonLambda($selected, $onSelect, $activeColor, $inactiveColor, 1);
                    // The inner lambda is remembered under a fixed key, so the same instance
                    // survives recompositions of this scope.
                    CompositionLocalKt.CompositionLocalProvider(providedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(1170786865, true, favoriteButtonLambda, composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return uVar;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1170786865, changed, -1, "es.zenritec.core.presentation.composable.component.FavoriteButton.<anonymous>.<anonymous> (FavoriteButton.kt:42)");
                    }
                    Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165375, composer, 0));
                    boolean changed2 = composer.changed($onSelect);
                    Object rememberedValue = composer.rememberedValue();
                    // The wrapper is rebuilt when $onSelect changes or on first composition, when
                    // the slot still holds the empty marker; otherwise the stored one is reused.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new androidx.room.d(1, $onSelect);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Checked state comes from $selected and the change handler is the remembered
                    // wrapper.
                    IconButtonKt.IconToggleButton($selected, (Function1) rememberedValue, modifier, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1547020482, true, new ComponentContentLambda($selected, $activeColor, $inactiveColor), composer, 54), composer, 196608, 24);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return uVar;
            }
        }
    }
}
