/*
 * Holds a Lottie animation view and a ConstraintLayout with no observed local fields; the recycler
 * holder binding keeps an instance of this type as its included child.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingLayoutHolderBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;

    public LoadingLayoutHolderBinding(Object bindingComponent, View root, LottieAnimationView animationView
        , ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
    }

}
