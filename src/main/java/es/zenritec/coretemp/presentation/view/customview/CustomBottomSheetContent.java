/*
 * Compose content for CustomBottomSheetDialog, split into two levels by variant. Variant 0 is the
 * outer level: it renders EltScreen and passes it a remembered composable lambda, which is another
 * instance of this class with variant 1. Variant 1 reads the legend type from the dialog's
 * arguments and the two unit preferences from its view model, then renders LegendDialog with them
 * and a remembered callback. Both levels skip their body when the composer reports that nothing
 * changed.
 */
package es.zenritec.coretemp.presentation.view.customview;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomBottomSheetContent implements Function2 {
    public final int variant;
    public final CustomBottomSheetDialog dialog;

    public CustomBottomSheetContent(CustomBottomSheetDialog customBottomSheetDialog, int variant) {
        this.variant = variant;
        this.dialog = customBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int i = this.variant;
        CustomBottomSheetDialog customBottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bits of the changed mask decide whether the body runs. With intValue 2,
                // (2 & 3) == 2 gives false, and the body may be skipped through skipToGroupEnd.
                // With 3 the result is true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace markers are emitted only while a composition trace is running and are
                    // paired with the traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1964807703, intValue, -1, "es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetDialog.initViews.<anonymous>.<anonymous> (CustomBottomSheetDialog.kt:65)");
                    }
                    // Remembering the inner lambda under a fixed key keeps the same lambda object
                    // across recompositions instead of building a new one each time.
                    EltScreenKt.EltScreen(composer, 6, ComposableLambdaKt.rememberComposableLambda(1520414217, true, new CustomBottomSheetContent(customBottomSheetDialog, 1), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1520414217, intValue2, -1, "es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetDialog.initViews.<anonymous>.<anonymous>.<anonymous> (CustomBottomSheetDialog.kt:66)");
                    }
                    BaseBundle arguments = customBottomSheetDialog.getArguments();
                    // A missing arguments bundle and a missing legendType key both fall back to
                    // RAIN_PRECIP.
                    if (arguments == null || (str = arguments.getString("legendType")) == null) {
                        str = "RAIN_PRECIP";
                    }
                    // The unit preferences are read each time this body executes, so a
                    // recomposition picks up changed preferences.
                    String primaryUnit = ((CustomBottomSheetViewModel) customBottomSheetDialog.getViewModel()).legendUseCase.unitPreferences.getPrimaryUnit();
                    String secondaryUnit = ((CustomBottomSheetViewModel) customBottomSheetDialog.getViewModel()).legendUseCase.unitPreferences.getSecondaryUnit();
                    boolean changedInstance = composer2.changedInstance(customBottomSheetDialog);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new b_2 is built only when the dialog instance has changed or nothing is
                    // stored yet. Otherwise the stored one is reused, so LegendDialog receives the
                    // same function object.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new androidx.activity.result.b_2(customBottomSheetDialog, 25);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CustomBottomSheetDialogKt.LegendDialog(str, primaryUnit, secondaryUnit, (Function0) rememberedValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
