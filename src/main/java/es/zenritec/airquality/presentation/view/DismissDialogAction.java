/*
 * A no-argument Kotlin function that dismisses the dialog given at construction and returns Unit.
 * InitViewsComposable keeps one per dialog and passes it to the selector as its dismiss action.
 */
package es.zenritec.airquality.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final AirQualitySelectorBottomSheetDialog dialog;

    public DismissDialogAction(final AirQualitySelectorBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final AirQualitySelectorBottomSheetDialog airQualitySelectorBottomSheetDialog = this.dialog;
        airQualitySelectorBottomSheetDialog.dismiss();
        return Unit.INSTANCE;
    }
}
