/*
 * Returns the result of one of two calls picked by selector: 0 calls IndicationKt.a(), and every
 * other value calls OverscrollConfiguration_androidKt.a().
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class DefaultProviderFunction0 implements Function0 {
    public final int selector;

    public DefaultProviderFunction0(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return IndicationKt.a();
            default:
                return OverscrollConfiguration_androidKt.a();
        }
    }
}
