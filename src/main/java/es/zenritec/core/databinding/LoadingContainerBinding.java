/*
 * Holds a Lottie animation view, a ConstraintLayout and a Space spacer in final fields, with no
 * observed local fields passed to the base binding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingContainerBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;
    public final Space spacer;

    public LoadingContainerBinding(Object bindingComponent, View root, LottieAnimationView animationView
        , ConstraintLayout rootLayout, Space spacer) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
    }

}
