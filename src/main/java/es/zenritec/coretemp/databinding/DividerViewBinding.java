/*
 * Wraps an existing divider view: bind takes the view, treats it as the root ConstraintLayout and
 * finds its one child divider, and getRoot returns that root.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;

    public DividerViewBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.divider = view;
    }

    public static DividerViewBinding bind(View view) {
        // bind does no inflation. A missing child throws a NullPointerException with the divider
        // id's resource name, and a root that is not a ConstraintLayout fails at the cast.
        View findChildViewById = ViewBindings.findChildViewById(view, es.zenritec.coretemp.R.id.divider_view_divider);
        if (findChildViewById != null) {
            return new DividerViewBinding((ConstraintLayout) view, findChildViewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(es.zenritec.coretemp.R.id.divider_view_divider)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
