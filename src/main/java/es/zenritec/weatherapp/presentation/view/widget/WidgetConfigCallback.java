/*
 * Kotlin no-argument callback bound to one WidgetConfigActivity, where the int fixed at
 * construction picks one of two actions; each call returns Unit, so it fits wherever a () -> Unit
 * is expected.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetConfigCallback implements Function0 {

    // 0 runs the confirm action, any other value clears the dialog handler
    public final int action;

    public final WidgetConfigActivity activity;

    public WidgetConfigCallback(WidgetConfigActivity widgetConfigActivity, int i) {
        this.action = i;
        this.activity = widgetConfigActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                this.activity.onDialogConfirmed();
                return unit;
            default:
                // Only the reference is dropped; the activity gets no other notice.
                this.activity.dialogHandler = null;
                return unit;
        }
    }
}
