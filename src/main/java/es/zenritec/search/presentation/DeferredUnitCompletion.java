/*
 * A Function0 that completes the stored CompletableDeferred with Unit when it is invoked and
 * returns Unit.
 */
package es.zenritec.search.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredUnitCompletion implements Function0 {
    /**
     * Both branches of invoke do the same thing, so every actionId gives the same result.
     */
    public final int actionId;
    public final CompletableDeferred deferred;

    public DeferredUnitCompletion(CompletableDeferred completableDeferred, int i) {
        this.actionId = i;
        this.deferred = completableDeferred;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                CompletableDeferred completableDeferred = this.deferred;
                Unit unit = Unit.INSTANCE;
                // complete returns false and keeps the existing value once the deferred has
                // already completed, so repeat invocations have no further effect; the returned
                // flag is ignored.
                completableDeferred.complete(unit);
                return unit;
            default:
                CompletableDeferred completableDeferred2 = this.deferred;
                Unit unit2 = Unit.INSTANCE;
                completableDeferred2.complete(unit2);
                return unit2;
        }
    }
}
