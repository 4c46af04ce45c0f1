/*
 * Wraps an optional no-argument callback as a Function0: invoking it runs the callback when one is
 * set, does nothing when it is null, and returns Unit in both cases.
 */
package es.zenritec.ski.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableCallbackRunner implements Function0 {
    /**
     * Selects the switch branch in invoke; every value, 0 or any other, leads to the same
     * behaviour.
     */
    public final int kind;
    public final Function0 callback;

    public NullableCallbackRunner(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.callback;
                // A null callback is skipped rather than invoked, so building this runner with
                // null is allowed.
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
