/*
 * Adapts a ViewModelActionLambda to a one-argument callback; the argument is discarded and the
 * action's invoke() runs whatever callbackId holds.
 */
package es.zenritec.weather.presentation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThunkCallback implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int callbackId;
    public final ViewModelActionLambda action;

    public ThunkCallback(ViewModelActionLambda viewModelActionLambda, int callbackId) {
        this.callbackId = callbackId;
        this.action = viewModelActionLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                // Returns Unit.INSTANCE whatever action.invoke() produces, so callers of this
                // Function1 never see the action's result.
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
