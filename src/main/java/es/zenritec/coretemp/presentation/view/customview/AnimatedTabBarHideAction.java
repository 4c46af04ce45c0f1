/*
 * Hides an AnimatedTabBar. It clears the bar's animating flag, then slides the tab card view out
 * by the stored translation over the stored duration with an accelerating interpolator, passing
 * onEnd to AnimationHandler.slideOutAnimation.
 */
package es.zenritec.coretemp.presentation.view.customview;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import es.zenritec.coretemp.presentation.helpers.AnimationHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedTabBarHideAction implements Function0 {
    public final AnimatedTabBar tabBar;
    public final float translation;
    public final long duration;
    public final androidx.activity.result.b_2 onEnd;

    public AnimatedTabBarHideAction(AnimatedTabBar tabBar, float translation, long duration, androidx.activity.result.b_2 onEnd) {
        this.tabBar = tabBar;
        this.translation = translation;
        this.duration = duration;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        AnimatedTabBar animatedTabBar = this.tabBar;
        // The flag is cleared before the slide starts, so code reading it during this slide sees
        // false unless something sets it again.
        animatedTabBar.animating = false;
        View cardView = animatedTabBar.binding.cardViewTab;
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        AnimationHandler.slideOutAnimation(cardView, translation, duration, accelerateInterpolator, onEnd, null, 32);
        return Unit.INSTANCE;
    }
}
