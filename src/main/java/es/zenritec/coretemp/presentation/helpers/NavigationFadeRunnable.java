/*
 * Fades a navigation view in or out with a stored interpolator, packaged as a Runnable so the
 * animation can be posted and run later.
 */
package es.zenritec.coretemp.presentation.helpers;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import endactions.ViewEndAction;

import es.zenritec.coretemp.presentation.view.customview.NavigationAnimatedController;

public final class NavigationFadeRunnable implements Runnable {
    public final int mode;
    public final NavigationAnimatedController view;
    public final TimeInterpolator interpolator;
    /**
     * Only an AccelerateInterpolator is accepted, but it is kept as the broader TimeInterpolator
     * type the animator takes.
     */
    public NavigationFadeRunnable(NavigationAnimatedController view, AccelerateInterpolator interpolator, int mode) {
        this.mode = mode;
        this.view = view;
        this.interpolator = interpolator;
    }

    @Override
    public void run() {
        // Mode 0 fades the view in, any other mode fades it out
        switch (mode) {
            case 0:
                view.animate().alpha(1f).setDuration(200).setInterpolator(interpolator).start();
                break;
            default:
                // The fade-out sets no duration, so it uses the animator's default, and runs
                // ViewEndAction with argument 2 once alpha reaches 0.
                View viewAux = (View) view;
                viewAux.animate().alpha(0f).setInterpolator(interpolator)
                        .withEndAction(new ViewEndAction(viewAux, 2)).start();
        }
    }
}
