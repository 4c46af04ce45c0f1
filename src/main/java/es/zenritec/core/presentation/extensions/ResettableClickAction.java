/*
 * Compose callback with two modes: mode 0 runs the action and then resets the shared state to
 * false, and any other mode runs the action only while that state is false.
 */
package es.zenritec.core.presentation.extensions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResettableClickAction implements Function0 {
    // Selects which of the two behaviours this instance performs.
    public final int variant;
    public final Function0 action;
    public final MutableState<Boolean> state;

    public ResettableClickAction(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 calls the action without a null check, so it needs a non-null action.
                this.action.invoke();
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return Unit.INSTANCE;
            default:
                // The state must hold a non-null Boolean because it is unboxed here; a null action
                // is skipped.
                if (!this.state.getValue().booleanValue()) {
                    Function0 function0 = this.action;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
