/*
 * Adapts a no-argument callback into a one-argument function over BaseError: the error is cast and
 * then ignored, and the callback runs if it is not null.
 */
package es.zenritec.airquality.presentation.viewmodel;

import es.zenritec.core.domain.helper.BaseError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackAdapter implements Function1 {
    public final int mode;
    public final Function0 callback;

    public ErrorCallbackAdapter(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-BaseError argument throws ClassCastException here, before the mode is checked; a
        // null argument passes the cast.
        BaseError it = (BaseError) obj;
        // Both branches act the same: a null callback is skipped and Unit is still returned.
        switch (this.mode) {
            case 0: {
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
