/*
 * A composable body lambda that forwards its stored box arguments to BaseReservoirBoxKt.b and
 * derives one boolean from the runtime type of the view model. invoke takes a Composer and a
 * changed-bit int, lets the composer decide whether to run or skip, and wraps the call in Compose
 * trace events only while tracing is on.
 */
package es.zenritec.reservoir.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.reservoir.presentation.BaseReservoirViewModel;
import es.zenritec.reservoir.presentation.ReservoirCommunityBoxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BaseReservoirBoxContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Read only for its runtime type in invoke; the view model itself is not passed on.
     */
    public final BaseReservoirViewModel viewModel;
    public final boolean isLoading;
    public final WrapDisplayModel wrapModel;
    public final Function2 headerContent;
    public final Function3 bodyContent;
    public final Function3 footerContent;

    public BaseReservoirBoxContent(Modifier modifier, String str, BaseReservoirViewModel baseReservoirViewModel, boolean z, WrapDisplayModel wrapDisplayModel, Function2 function2, Function3 function3, Function3 function32) {
        this.modifier = modifier;
        this.title = str;
        this.viewModel = baseReservoirViewModel;
        this.isLoading = z;
        this.wrapModel = wrapDisplayModel;
        this.headerContent = function2;
        this.bodyContent = function3;
        this.footerContent = function32;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2, (2 & 3) == 2, so the first argument is false and the composer may
        // skip; changed = 0 or 3 makes it true. The low bit is passed separately as the second
        // argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start and end calls are each made only while a trace is in progress,
                // and they bracket the single box call.
                ComposerKt.traceEventStart(681878315, changed, -1, "es.zenritec.reservoir.presentation.composable.BaseReservoirBox.<anonymous> (BaseReservoirBox.kt:55)");
            }
            // The third argument is true for every view model that is not a
            // ReservoirCommunityBoxViewModel, so community boxes get false. The two trailing zeros
            // are passed as the changed and defaults ints.
            BaseReservoirBoxKt.b(this.modifier, this.title, !(this.viewModel instanceof ReservoirCommunityBoxViewModel), this.isLoading, this.wrapModel, this.headerContent, this.bodyContent, this.footerContent, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content this group emitted before instead of running the box
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
