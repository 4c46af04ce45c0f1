package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;

/**
 * ViewBinding for the coretemp BottomInfoLayout banner: the info text and its two action places (above or at the left) (layout coretemp_bottom_info_layout).
 * A missing view raises NullPointerException naming its id.
 */
public final class BottomInfoLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView info;
    public final TextView goSeeBottomInfoAction;
    public final TextView left;

    private BottomInfoLayoutBinding(ConstraintLayout rootView, TextView info, TextView goSeeBottomInfoAction, TextView left) {
        this.rootView = rootView;
        this.info = info;
        this.goSeeBottomInfoAction = goSeeBottomInfoAction;
        this.left = left;
    }

    public static BottomInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_bottom_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomInfoLayoutBinding bind(View view) {
        TextView info = ViewBindings.findChildViewById(view, R.id.info);
        if (info == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.info)));
        }
        TextView goSeeBottomInfoAction = ViewBindings.findChildViewById(view, R.id.goSeeBottomInfoAction);
        if (goSeeBottomInfoAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goSeeBottomInfoAction)));
        }
        TextView left = ViewBindings.findChildViewById(view, R.id.left);
        if (left == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.left)));
        }
        return new BottomInfoLayoutBinding((ConstraintLayout) view, info, goSeeBottomInfoAction, left);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
