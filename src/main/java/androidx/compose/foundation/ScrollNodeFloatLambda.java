/*
 * Function0 that, on each invoke, reads a float from the stored ScrollNode through ScrollNode.a
 * for kind 0 or ScrollNode.c for any other kind, and returns it boxed as a Float.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeFloatLambda implements Function0 {
    public final int kind;
    public final ScrollNode node;

    public ScrollNodeFloatLambda(ScrollNode scrollNode, int kind) {
        this.kind = kind;
        this.node = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        switch (this.kind) {
            case 0:
                value = ScrollNode.a(this.node);
                break;
            default:
                value = ScrollNode.c(this.node);
                break;
        }
        return Float.valueOf(value);
    }
}
