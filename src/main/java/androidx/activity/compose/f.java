/*
 * Implements a composable restart body taking a Composer and an int, which forwards the stored
 * flag, content function and two stored ints, plus the received int, to one of three helpers
 * picked by kind and returns whatever that helper returns.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {

    public final /* synthetic */ int kind;

    public final /* synthetic */ boolean flag;

    /**
     * Typed as kotlin.Function so it can hold a Function2 for kinds 0 and 1 or a Function0 for any
     * other kind; the casts in invoke rely on that pairing.
     */
    public final /* synthetic */ Function content;

    public final /* synthetic */ int changed;

    public final /* synthetic */ int changedAux;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        switch (this.kind) {
            case 0: {
                final Function2 function2 = (Function2)this.content;
                return PredictiveBackHandlerKt.b(this.flag, function2, this.changed, this.changedAux, composer, intValue);
            }
            case 1: {
                return NavComposeUtils_androidKt.a(this.flag, (Function2)this.content, this.changed, this.changedAux, composer, intValue);
            }
            default: {
                return BackHandlerKt.a(this.flag, (Function0)this.content, this.changed, this.changedAux, composer, intValue);
            }
        }
    }
    
    /**
     * Takes kind last, after the flag, content and both int values, so callers must keep this
     * order.
     */
    public /* synthetic */ f(final boolean b, final Function function, final int n, final int n2, final int n3) {
        this.kind = n3;
        this.flag = b;
        this.content = function;
        this.changed = n;
        this.changedAux = n2;
    }
}
