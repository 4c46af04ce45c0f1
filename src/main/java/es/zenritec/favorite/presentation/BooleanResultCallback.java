/*
 * Zero-argument adapter over AddFavoriteCallback. Each invoke calls that callback once with a
 * constant Boolean and returns Unit.
 */
package es.zenritec.favorite.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes a fixed boolean result to the add favorite callback: true for kind 0, false otherwise.
 */
public final class BooleanResultCallback implements Function0 {

    public final int kind;
    public final AddFavoriteCallback callback;

    public BooleanResultCallback(AddFavoriteCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so one instance always sends the same value. For
        // example, 1, 5 or -1 all give FALSE.
        switch (kind) {
            case 0:
                {
                    this.callback.invoke(Boolean.TRUE);
                    break;
                }
            default:
                {
                    this.callback.invoke(Boolean.FALSE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
