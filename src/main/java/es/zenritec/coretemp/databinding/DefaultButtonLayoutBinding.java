package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;

/**
 * ViewBinding for the coretemp DefaultButton: its icon and its text.
 */
public final class DefaultButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final TextView buttonText;

    private DefaultButtonLayoutBinding(ConstraintLayout rootView, ImageView iconImage, TextView buttonText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.buttonText = buttonText;
    }

    /**
     * With attachToParent the layout's root is added to parent, and the binding's root is that
     * added child.
     */
    public static DefaultButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_default_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultButtonLayoutBinding bind(View view) {
        int id = R.id.icon_image;
        ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = R.id.button_text;
            TextView buttonText = ViewBindings.findChildViewById(view, id);
            if (buttonText != null) {
                return new DefaultButtonLayoutBinding((ConstraintLayout) view, iconImage, buttonText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
