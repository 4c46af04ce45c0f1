/*
 * Builds the Compose content for a beach's characteristics box from one captured Characteristics
 * model. A mode-0 instance wraps the content in EltScreen and passes a remembered mode-1 instance
 * as the body. Mode 1, or any other mode, calls BeachCharacteristicsBox with the model. Both modes
 * read the same composer and changed flags from invoke's two arguments.
 */
package es.zenritec.beaches.presentation.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.beaches.presentation.composable.BeachCharacteristicsBoxKt;
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharacteristicsBoxComposable implements Function2 {
    public final BeachInfoBoxTypeDisplayModel.Characteristics characteristics;
    public final int mode;

    public CharacteristicsBoxComposable(BeachInfoBoxTypeDisplayModel.Characteristics characteristics, int i) {
        this.mode = i;
        this.characteristics = characteristics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        BeachInfoBoxTypeDisplayModel.Characteristics characteristics = this.characteristics;
        // The casts come before the switch, so every mode needs a Composer and an Integer, or
        // invoke throws ClassCastException.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // If intValue & 3 is 2, nothing changed for this call, so shouldExecute may return
                // false, and the group is then skipped rather than redrawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1513235708, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous> (BeachInfoAdapter.kt:74)");
                    }
                    // The remembered lambda uses the key the inner branch passes to
                    // traceEventStart, so the inner instance is reused across recompositions
                    // rather than rebuilt.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(1959989458, true, new CharacteristicsBoxComposable(characteristics, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1959989458, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (BeachInfoAdapter.kt:75)");
                    }
                    // Receives the same Characteristics object the outer instance captured and
                    // passed down.
                    BeachCharacteristicsBoxKt.BeachCharacteristicsBox(null, characteristics, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }
}
