/*
 * Reads the current value of a Lottie animation state and returns it boxed as a Float; both values
 * of kind perform the same read.
 */
package es.zenritec.core.presentation.composable.component;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class LottieAnimatableLambda implements Function0 {
    public final int kind;
    public final LottieAnimationState animationState;

    public LottieAnimatableLambda(final LottieAnimatable animatable, final int kind) {
        this.kind = kind;
        // A LottieAnimatable is kept through its LottieAnimationState type, which is all invoke
        // reads.
        this.animationState = animatable;
    }
    @Override
    public final Object invoke() {
        final float progress;
        switch (this.kind) {
            case 0:
                // The value is cast to Number, so a non-numeric value throws ClassCastException.
                progress = ((Number)this.animationState.getValue()).floatValue();
                break;
            default:
                progress = ((Number)this.animationState.getValue()).floatValue();
                break;
        }
        return Float.valueOf(progress);
    }
}
