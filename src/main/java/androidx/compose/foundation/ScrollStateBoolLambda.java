/*
 * Function0 that evaluates a boolean on the stored ScrollState each time it is invoked, through
 * ScrollState.e for kind 0 and ScrollState.d for every other kind, and returns the result boxed.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ScrollStateBoolLambda implements Function0 {
    public final int kind;
    public final ScrollState state;

    public ScrollStateBoolLambda(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result;
        switch (this.kind) {
            case 0:
                result = ScrollState.e(this.state);
                break;
            default:
                result = ScrollState.d(this.state);
                break;
        }
        return Boolean.valueOf(result);
    }
}
