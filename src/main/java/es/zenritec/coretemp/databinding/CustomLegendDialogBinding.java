/*
 * Holds the root CoordinatorLayout and a ComposeView of the legend dialog. It has no inflate or
 * bind, so callers must construct it with both views, and getRoot returns the coordinator.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomLegendDialogBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ComposeView composeView;

    public CustomLegendDialogBinding(CoordinatorLayout coordinatorLayout, ComposeView composeView) {
        this.rootView = coordinatorLayout;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
