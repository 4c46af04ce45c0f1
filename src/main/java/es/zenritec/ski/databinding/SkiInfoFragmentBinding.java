package es.zenritec.ski.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.ski.R;

/**
 * View binding of ski_info_fragment (a ski station's info): its toolbar, the list of info cards and
 * the loader.
 */
public final class SkiInfoFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BaseToolbar skiInfoToolbar;
    public final RecyclerView listCardsContainer;
    public final ComposeView skiInfoLoader;

    public SkiInfoFragmentBinding(ConstraintLayout rootView, BaseToolbar skiInfoToolbar, RecyclerView listCardsContainer, ComposeView skiInfoLoader) {
        this.rootView = rootView;
        this.skiInfoToolbar = skiInfoToolbar;
        this.listCardsContainer = listCardsContainer;
        this.skiInfoLoader = skiInfoLoader;
    }

    public static SkiInfoFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.ski_info_fragment, null, false);
        return new SkiInfoFragmentBinding((ConstraintLayout) root, find(root, R.id.ski_info_toolbar),
                find(root, R.id.list_cards_container), find(root, R.id.ski_info_loader));
    }

    /**
     * A missing view throws NullPointerException naming its resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
