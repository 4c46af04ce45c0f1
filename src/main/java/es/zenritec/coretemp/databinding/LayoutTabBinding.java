/*
 * Holds a ConstraintLayout root and a RecyclerView that the caller passes to the constructor;
 * getRoot returns that root. The constructor is the only way to fill it, so the caller must supply
 * both views already built.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public LayoutTabBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
