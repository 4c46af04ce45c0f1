package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.coretemp.R;

/**
 * ViewBinding for the coretemp incentive screen: animation, title, description and close button.
 */
public final class IncentiveLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView closeButton;

    private IncentiveLayoutBinding(ConstraintLayout rootView, LottieAnimationView animationView, TextView titleView, TextView descriptionView, ImageView closeButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.closeButton = closeButton;
    }

    public static IncentiveLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.coretemp_incentive_layout, null, false));
    }

    /**
     * Every child is required; the first one missing raises NullPointerException naming its id.
     */
    public static IncentiveLayoutBinding bind(View view) {
        int[] ids = {R.id.animation_view, R.id.title_view, R.id.description_view, R.id.close_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new IncentiveLayoutBinding((ConstraintLayout) view, (LottieAnimationView) views[0], (TextView) views[1], (TextView) views[2], (ImageView) views[3]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
