/*
 * Runs one of two no-argument calls on a captured object: branch 0 treats the object as a
 * CoroutineScope, and any other branch value treats it as a SeekableTransitionState.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FeelsLikeResultHandler implements Function0 {
    // selects which wrapped call invoke() performs
    public final int branch;
    public final Object target;

    /**
     * The argument order is (target, branch).
     */
    public FeelsLikeResultHandler(Object obj, int i2) {
        this.branch = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return InfiniteTransition$run$1$1.h((CoroutineScope) this.target);
            default:
                return SeekableTransitionState.b((SeekableTransitionState) this.target);
        }
    }
}
