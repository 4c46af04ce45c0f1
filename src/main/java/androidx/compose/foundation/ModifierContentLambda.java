/*
 * Reruns one of two composables that each take a Modifier and a Function1: selector 0 calls
 * CanvasKt.b, and any other value calls GenerateCopyright. The two branches treat the captured
 * changed bitmask differently.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.compose.component.GenerateCopyrightKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    // Chooses which composable invoke restarts.
    public final int selector;
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;

    public ModifierContentLambda(Modifier modifier, Function1 function, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.content = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int selector = this.selector;
        // Both casts happen before the switch, so a non-Composer or non-Integer argument throws
        // before either branch runs.
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        switch (selector) {
            case 0:
                int intValue = num.intValue();
                // Case 0 forwards changed and the incoming flags unchanged, as separate arguments.
                return CanvasKt.b(this.modifier, this.content, this.changed, composer, intValue);
            default:
                num.intValue();
                // The incoming flags are dropped and bit 0 is set instead: changed 2 becomes 3
                // before updateChangedFlags, while 3 stays 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GenerateCopyrightKt.GenerateCopyright(this.modifier, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
