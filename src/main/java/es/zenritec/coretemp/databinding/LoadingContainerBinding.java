package es.zenritec.coretemp.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ViewBinding for the main screen's loading layout: the Lottie icon and its spacer. The layout's
 * root is also the loadingContainer that MainActivity fades out; MainActivityBindingInflater looks
 * the views up and builds this binding.
 */
public final class LoadingContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView lottieIcon;
    public final ConstraintLayout loadingContainer;
    public final Space space2;

    public LoadingContainerBinding(ConstraintLayout rootView, LottieAnimationView lottieIcon,
            ConstraintLayout loadingContainer, Space space2) {
        this.rootView = rootView;
        this.lottieIcon = lottieIcon;
        this.loadingContainer = loadingContainer;
        this.space2 = space2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
