package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;
import es.zenritec.coretemp.presentation.view.customview.DefaultButton;

/**
 * ViewBinding for the coretemp ActionImageInfoLayout: optional toolbar with a back button, image,
 * three texts and two buttons.
 */
public final class ActionImageInfoLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    @Nullable
    public final View toolbarLayout;
    public final ImageView btnBack;
    public final ImageView imageView;
    public final TextView title;
    public final TextView subTitle;
    public final TextView message;
    public final DefaultButton btnPrimary;
    public final DefaultButton btnSecondary;

    private ActionImageInfoLayoutBinding(ConstraintLayout rootView, @Nullable View toolbarLayout, View[] views) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.btnBack = (ImageView) views[0];
        this.imageView = (ImageView) views[1];
        this.title = (TextView) views[2];
        this.subTitle = (TextView) views[3];
        this.message = (TextView) views[4];
        this.btnPrimary = (DefaultButton) views[5];
        this.btnSecondary = (DefaultButton) views[6];
    }

    public static ActionImageInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_action_image_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The toolbar is optional; every other child is required, and the first one missing raises
     * NullPointerException naming its id.
     */
    public static ActionImageInfoLayoutBinding bind(View view) {
        int[] ids = {R.id.btn_back, R.id.image_view, R.id.title, R.id.sub_title, R.id.message, R.id.btn_primary, R.id.btn_secondary};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ActionImageInfoLayoutBinding((ConstraintLayout) view, ViewBindings.findChildViewById(view, R.id.toolbar_layout), views);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
