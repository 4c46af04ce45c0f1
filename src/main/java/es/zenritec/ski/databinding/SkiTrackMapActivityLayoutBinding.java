/*
 * View binding for a layout whose root is a ConstraintLayout; the root is fixed at construction
 * and getRoot returns that same view.
 */
package es.zenritec.ski.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SkiTrackMapActivityLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SkiTrackMapActivityLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
