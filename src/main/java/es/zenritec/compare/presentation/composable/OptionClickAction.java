/*
 * Adapts a Function1 callback into a no-argument action that reports a fixed number chosen by
 * mode: modes 0 and 1 send 0, modes 2 and 3 send 1, and mode 4 or any other value sends 2.
 */
package es.zenritec.compare.presentation.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionClickAction implements Function0 {
    public final int mode;
    public final Function1 callback;

    /**
     * The callback may be null, and invoke then does nothing but return Unit.
     */
    public OptionClickAction(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branches differ only in the number passed, which is boxed to an Integer. For
        // example, mode 3 calls callback.invoke(1), and mode 7 falls to default and calls
        // invoke(2).
        switch (this.mode) {
            case 0: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(0);
                }
                break;
            }
            case 1: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(0);
                }
                break;
            }
            case 2: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(1);
                }
                break;
            }
            case 3: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(1);
                }
                break;
            }
            case 4: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(2);
                }
                break;
            }
            default: {
                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(2);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
