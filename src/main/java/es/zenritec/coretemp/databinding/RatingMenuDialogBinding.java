package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class RatingMenuDialogBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ComposeView composeView;
    /**
     * Arguments are stored without null checks, so getRoot returns whatever root was passed.
     */
    public RatingMenuDialogBinding(CoordinatorLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
