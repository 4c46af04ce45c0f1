/*
 * Replays a call to widgetAppearanceConfig for Compose: the constructor captures all ten arguments
 * and the caller's changed bitmask, and invoke passes them back unchanged with the Composer it
 * receives, so the same configuration is drawn again.
 */
package es.zenritec.weatherapp.presentation.composable.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Immutable holder: every field is final and set once, so repeated invocations always produce the
 * same call.
 */
public final class WidgetAppearanceConfigLambda implements Function2 {
    public final Modifier modifier;
    public final int position;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Bitmask of which arguments changed, as given by the first caller; it is never updated
     * between invocations.
     */
    public final int changed;

    public WidgetAppearanceConfigLambda(Modifier modifier, int position, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.modifier = modifier;
        this.position = position;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is OR-ed in before updateChangedFlags converts the mask; for example, a
        // captured 0 becomes 1 before conversion.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WidgetAppearanceConfigKt.widgetAppearanceConfig(this.modifier, this.position, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.firstAction, this.secondAction, this.firstCallback, this.secondCallback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
