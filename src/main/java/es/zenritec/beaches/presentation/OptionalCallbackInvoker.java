/*
 * A Function0 that calls the wrapped callback only when it is not null and always returns Unit.
 * Both branches do the same thing, so mode has no effect on the result.
 */
package es.zenritec.beaches.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallbackInvoker implements Function0 {
    public final int mode;
    public final Function0 callback;

    public OptionalCallbackInvoker(int i, Function0 function0) {
        this.mode = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 function0 = this.callback;
                // A null callback is allowed and turns invoke into a no-op.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
