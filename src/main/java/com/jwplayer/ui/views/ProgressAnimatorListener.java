/*
 * Copies each frame of a ValueAnimator onto the next-up view's progress indicator, so the
 * indicator moves as the animator runs. The animator must produce Integer values, or the cast
 * fails.
 */
package com.jwplayer.ui.views;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final NextUpView nextUpView;

    public ProgressAnimatorListener(NextUpView nextUpView) {
        this.nextUpView = nextUpView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int id = NextUpView.DEFAULT_STYLE;
        NextUpView view = this.nextUpView;
        view.getClass();
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        view.progressIndicator.setProgress(intValue);
    }
}
