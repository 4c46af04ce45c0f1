/*
 * Abstract binding for the featured sport item layout that holds its card, Lottie animation view
 * and label as final fields, each set once in the constructor. inflate builds the view tree
 * through DataBindingUtil for R.layout.featured_sport_item, and that call returns the matching
 * binding.
 */
package es.zenritec.seasports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.seasports.R;

public abstract class FeaturedSportItemBinding extends ViewDataBinding {
    // views
    public final MaterialCardView card;
    public final LottieAnimationView animationView;
    public final TextView label;

    public FeaturedSportItemBinding(Object _bindingComponent, View _root
        , MaterialCardView card
        , LottieAnimationView animationView
        , TextView label
        ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.animationView = animationView;
        this.label = label;
    }

    public static FeaturedSportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.featured_sport_item, root, attachToRoot);
    }
}
