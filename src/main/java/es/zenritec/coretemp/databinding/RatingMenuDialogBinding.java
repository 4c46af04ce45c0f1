/*
 * Inflates the rating_menu_dialog layout and exposes its CoordinatorLayout root and the
 * ComposeView with ID compose_view. inflate looks up the ComposeView, throws a
 * NullPointerException naming the ID if it is absent, and otherwise builds the binding; getRoot
 * returns the root.
 */
package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingMenuDialogBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ComposeView composeView;
    public RatingMenuDialogBinding(CoordinatorLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static RatingMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree stays unattached, so the caller must
        // add getRoot() somewhere.
        View root = inflater.inflate(es.zenritec.coretemp.R.layout.rating_menu_dialog, null, false);
        ComposeView composeView = ViewBindings.findChildViewById(root, es.zenritec.coretemp.R.id.compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(es.zenritec.coretemp.R.id.compose_view)));
        }
        // The cast assumes the layout's top-level element is a CoordinatorLayout.
        return new RatingMenuDialogBinding((CoordinatorLayout) root, composeView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
