package es.zenritec.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.maps.R;

/**
 * View binding of poi_map_fragment, the layout that PoiMapFragment (the air-quality and pollen
 * maps) inflates: toolbar, map content, error view and ad slot.
 */
public final class PoiMapFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdManagerAdViewLayout adView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ActionImageInfoLayout errorInfoContainer;

    @NonNull
    public final ConstraintLayout errorInfoView;

    @NonNull
    public final BaseToolbar poiMapToolbar;

    private PoiMapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AdManagerAdViewLayout adView,
            @NonNull ComposeView composeView, @NonNull ActionImageInfoLayout errorInfoContainer,
            @NonNull ConstraintLayout errorInfoView, @NonNull BaseToolbar poiMapToolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.composeView = composeView;
        this.errorInfoContainer = errorInfoContainer;
        this.errorInfoView = errorInfoView;
        this.poiMapToolbar = poiMapToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoiMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.poi_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up in turn; the first one missing raises NullPointerException naming its id.
     */
    @NonNull
    public static PoiMapFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.ad_view;
        AdManagerAdViewLayout adView = ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = R.id.errorInfoContainer;
                ActionImageInfoLayout errorInfoContainer = ViewBindings.findChildViewById(rootView, id);
                if (errorInfoContainer != null) {
                    id = R.id.errorInfoView;
                    ConstraintLayout errorInfoView = ViewBindings.findChildViewById(rootView, id);
                    if (errorInfoView != null) {
                        id = R.id.poiMapToolbar;
                        BaseToolbar poiMapToolbar = ViewBindings.findChildViewById(rootView, id);
                        if (poiMapToolbar != null) {
                            return new PoiMapFragmentBinding((ConstraintLayout) rootView, adView, composeView,
                                    errorInfoContainer, errorInfoView, poiMapToolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
