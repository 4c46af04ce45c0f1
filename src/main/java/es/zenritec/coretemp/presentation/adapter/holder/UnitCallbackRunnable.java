/*
 * A Runnable that passes Unit to its stored callback when run, and does nothing if the callback is
 * null.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallbackRunnable implements Runnable {
    // Both modes invoke the callback the same way.
    public final int mode;
    public final Function1<? super Unit, Unit> callback;

    public UnitCallbackRunnable(Function1<? super Unit, Unit> callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback(callback);
    }

    /**
     * The null check lives here, so a null callback makes run a no-op instead of throwing.
     */
    private void callback(Function1<? super Unit, Unit> action) {
        if (action != null) {
            action.invoke(Unit.INSTANCE);
        }
    }
}
