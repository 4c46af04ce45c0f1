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
 * ViewBinding for one coretemp MenuItemView tab: its icon background and its label (layout coretemp_menu_item_view_layout).
 * A missing view raises NullPointerException naming its id.
 */
public final class MenuItemViewLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View icon;
    public final TextView label;

    private MenuItemViewLayoutBinding(ConstraintLayout rootView, View icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public static MenuItemViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_menu_item_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuItemViewLayoutBinding bind(View view) {
        View icon = ViewBindings.findChildViewById(view, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
        }
        TextView label = ViewBindings.findChildViewById(view, R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label)));
        }
        return new MenuItemViewLayoutBinding((ConstraintLayout) view, icon, label);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
