package es.zenritec.ski.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.ski.R;

/**
 * View binding of ski_cams_fragment (a ski station's webcams): its toolbar and the list of cams.
 */
public final class SkiCamsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BaseToolbar skiCamsToolbar;
    public final RecyclerView skiCamsList;

    public SkiCamsFragmentBinding(ConstraintLayout rootView, BaseToolbar skiCamsToolbar, RecyclerView skiCamsList) {
        this.rootView = rootView;
        this.skiCamsToolbar = skiCamsToolbar;
        this.skiCamsList = skiCamsList;
    }

    /**
     * A missing view throws NullPointerException naming its resource.
     */
    public static SkiCamsFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.ski_cams_fragment, null, false);
        BaseToolbar toolbar = ViewBindings.findChildViewById(root, R.id.ski_cams_toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ski_cams_toolbar)));
        }
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.ski_cams_list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ski_cams_list)));
        }
        return new SkiCamsFragmentBinding((ConstraintLayout) root, toolbar, list);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
