/*
 * Produces the Compose content for a beach's description box from a captured DescriptionBox model.
 * Mode 0 calls EltScreen with a remembered mode-1 instance of this class as its content. Mode 1,
 * or any other mode, renders BeachDescriptionBox with the model. The composer and changed flags
 * are taken from invoke's arguments before the mode is checked.
 */
package es.zenritec.beaches.presentation.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.beaches.presentation.composable.BeachDescriptionBoxKt;
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DescriptionBoxComposable implements Function2 {
    public final BeachInfoBoxTypeDisplayModel.DescriptionBox descriptionBox;
    public final int mode;

    public DescriptionBoxComposable(BeachInfoBoxTypeDisplayModel.DescriptionBox descriptionBox, int i) {
        this.mode = i;
        this.descriptionBox = descriptionBox;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        BeachInfoBoxTypeDisplayModel.DescriptionBox descriptionBox = this.descriptionBox;
        // Both casts run ahead of the switch, so invoke throws ClassCastException unless it gets a
        // Composer and an Integer.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // An intValue whose low two bits are 2 means no input changed; shouldExecute can
                // then return false and the else branch skips the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1628997436, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous> (BeachInfoAdapter.kt:55)");
                    }
                    // The lambda key matches the one the inner branch traces, and remembering the
                    // lambda keeps one inner instance across recompositions.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1813194614, true, new DescriptionBoxComposable(descriptionBox, 1), composer, 54));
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
                        ComposerKt.traceEventStart(-1813194614, intValue, -1, "es.zenritec.beaches.presentation.adapter.BeachInfoAdapter.onBindViewHolder.<anonymous>.<anonymous> (BeachInfoAdapter.kt:56)");
                    }
                    // Renders the DescriptionBox the outer instance captured and passed down, with
                    // null for the first argument.
                    BeachDescriptionBoxKt.BeachDescriptionBox(null, descriptionBox, composer, 0);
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
