package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;

/**
 * ViewBinding for the coretemp NavigationAnimatedController tab bar: the row of menu items and the selection indicator (layout coretemp_navigation_animated_controller_layout).
 * A missing view raises NullPointerException naming its id.
 */
public final class NavigationAnimatedControllerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout itemsContainer;
    public final ImageView indicator;

    private NavigationAnimatedControllerLayoutBinding(ConstraintLayout rootView, LinearLayout itemsContainer, ImageView indicator) {
        this.rootView = rootView;
        this.itemsContainer = itemsContainer;
        this.indicator = indicator;
    }

    public static NavigationAnimatedControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_navigation_animated_controller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationAnimatedControllerLayoutBinding bind(View view) {
        LinearLayout itemsContainer = ViewBindings.findChildViewById(view, R.id.itemsContainer);
        if (itemsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.itemsContainer)));
        }
        ImageView indicator = ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.indicator)));
        }
        return new NavigationAnimatedControllerLayoutBinding((ConstraintLayout) view, itemsContainer, indicator);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
