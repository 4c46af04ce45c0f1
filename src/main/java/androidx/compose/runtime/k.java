/*
 * Adapts the Function1 b into a callback that takes a value and a Unit, passing both with b to
 * Updater.a when tag a is 0 and to Updater.b otherwise.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class k implements Function2 {
    public final /* synthetic */ int a;
    public final /* synthetic */ Function1 b;

    public /* synthetic */ k(Function1 function1, int i) {
        this.a = i;
        this.b = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                // p2 is cast to Unit, so only Unit or null can be the second argument.
                return Updater.a(this.b, p1, (Unit) p2);
            default:
                return Updater.b(this.b, p1, (Unit) p2);
        }
    }
}
