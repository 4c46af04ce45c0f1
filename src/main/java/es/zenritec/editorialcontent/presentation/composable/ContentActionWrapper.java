/*
 * Wraps an ActionRunner as a no-argument Kotlin function, so the action can be passed anywhere a
 * Function0 callback is expected, such as a click handler.
 */
package es.zenritec.editorialcontent.presentation.composable;

import es.zenritec.reservoir.presentation.composable.ActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentActionWrapper implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ActionRunner action;

    public /* synthetic */ ContentActionWrapper(ActionRunner actionRunner, int variant) {
        this.variant = variant;
        this.action = actionRunner;
    }

    @Override
    public final Object invoke() {
        // Every variant value runs the action once, and the call always returns Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
