/*
 * Wraps the CoordinatorLayout root of a layout that must contain a FragmentContainerView with ID
 * nav_host. bind checks for that child but keeps only the root, which getRoot returns.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;

public final class NavHostContainerBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public NavHostContainerBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public static NavHostContainerBinding bind(@NonNull View rootView) {
        FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, R.id.nav_host);
        // nav_host is looked up only to prove it exists and is not stored; if it is missing, bind
        // fails here with an exception naming that ID.
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_host)));
        }

        // The cast requires the view passed to bind to be a CoordinatorLayout itself, otherwise it
        // throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        return new NavHostContainerBinding(coordinatorLayout);
    }
}
