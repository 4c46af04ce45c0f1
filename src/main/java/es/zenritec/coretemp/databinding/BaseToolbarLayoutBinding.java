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
 * ViewBinding for the coretemp BaseToolbar. The short fields are the names BaseToolbar reads;
 * titleView, sponsorLayout, sponsorContent and sponsorText are the same views as g, i, m and o.
 */
public final class BaseToolbarLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView c;
    public final TextView d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;
    public final ImageView h;
    public final ConstraintLayout i;
    public final ConstraintLayout m;
    public final TextView o;
    public final TextView titleView;
    public final ConstraintLayout sponsorLayout;
    public final ConstraintLayout sponsorContent;
    public final TextView sponsorText;
    public final ImageView sponsorLogo;
    public final View sponsorBackground;
    public final View gradientView;
    public final View colorView;
    public final TextView stabilityMarker;

    private BaseToolbarLayoutBinding(ConstraintLayout rootView, View[] v) {
        this.rootView = rootView;
        this.c = (ImageView) v[0];
        this.d = (TextView) v[1];
        this.e = (ImageView) v[2];
        this.f = (TextView) v[3];
        this.g = this.titleView = (TextView) v[4];
        this.h = (ImageView) v[5];
        this.i = this.sponsorLayout = (ConstraintLayout) v[6];
        this.m = this.sponsorContent = (ConstraintLayout) v[7];
        this.o = this.sponsorText = (TextView) v[8];
        this.sponsorLogo = (ImageView) v[9];
        this.sponsorBackground = v[10];
        this.gradientView = v[11];
        this.colorView = v[12];
        this.stabilityMarker = (TextView) v[13];
    }

    public static BaseToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_base_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required; the first one missing raises NullPointerException naming its id.
     */
    public static BaseToolbarLayoutBinding bind(View view) {
        int[] ids = {R.id.toolbar_left_icon, R.id.toolbar_left_text, R.id.toolbar_right_icon, R.id.toolbar_right_text,
                R.id.toolbar_title, R.id.toolbar_right_two_icon, R.id.toolbar_sponsor_layout, R.id.toolbar_sponsor_content,
                R.id.toolbar_sponsor_text, R.id.toolbar_sponsor_logo, R.id.toolbar_sponsor_background,
                R.id.toolbar_gradient_view, R.id.toolbar_color_view, R.id.toolbar_stability_marker};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BaseToolbarLayoutBinding((ConstraintLayout) view, views);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
