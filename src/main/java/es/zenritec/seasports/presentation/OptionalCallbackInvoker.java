/*
 * Runs the wrapped callback when one was supplied and does nothing when it is null. The callback's
 * result is discarded and Unit is returned.
 */
package es.zenritec.seasports.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invoca el callback solo si existe
public final class OptionalCallbackInvoker implements Function0<Unit> {
    public final Function0<?> callback;
    public final int kind;

    public OptionalCallbackInvoker(int kind, Function0<?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // Both kinds run the same null check and call, so kind does not change the outcome.
        switch (kind) {
            case 0 -> {
                if (callback != null) callback.invoke();
            }
            default -> {
                if (callback != null) callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
