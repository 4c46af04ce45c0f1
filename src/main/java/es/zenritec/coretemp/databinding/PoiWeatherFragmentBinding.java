package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.coretemp.R;
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout;


/**
 * View binding of poi_weather_fragment as the POI list/map screen (PoiWeatherFragment) reads it: the
 * views are found by id in the inflated layout.
 */
public final class PoiWeatherFragmentBinding implements ViewBinding {
    /** The error block's include: its retry button. */
    public static final class ErrorLayout {
        public final View retryButton;

        ErrorLayout(View root) {
            this.retryButton = root.findViewById(R.id.retry_button);
        }
    }

    public final ConstraintLayout rootView;
    public final BaseToolbar poiWeatherToolbar;
    public final FrameLayout mapContainer;
    public final RecyclerView poiRecyclerView;
    public final RecyclerView tabsRecyclerView;
    public final ErrorLayout errorLayout;
    public final MaterialTextView attributionText;
    public final AdManagerAdViewLayout adViewLayout;
    public final ComposeView selectedPoiComposeView;
    public final ImageInfoLayout imageInfoLayout;
    public final ActionImageInfoLayout errorInfoLayout;
    public final View errorInfoOverlay;
    public final LottieAnimationView loaderAnimation;
    public final View loaderContainer;

    private PoiWeatherFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.poiWeatherToolbar = rootView.findViewById(R.id.poi_weather_toolbar);
        this.mapContainer = rootView.findViewById(R.id.map_container);
        this.poiRecyclerView = rootView.findViewById(R.id.poi_recycler_view);
        this.tabsRecyclerView = rootView.findViewById(R.id.tabs_recycler_view);
        this.errorLayout = new ErrorLayout(rootView.findViewById(R.id.error_layout));
        this.attributionText = rootView.findViewById(R.id.attribution_text);
        this.adViewLayout = rootView.findViewById(R.id.ad_view_layout);
        this.selectedPoiComposeView = rootView.findViewById(R.id.selected_poi_compose_view);
        this.imageInfoLayout = rootView.findViewById(R.id.image_info_layout);
        this.errorInfoLayout = rootView.findViewById(R.id.error_info_layout);
        this.errorInfoOverlay = rootView.findViewById(R.id.error_info_overlay);
        this.loaderAnimation = rootView.findViewById(R.id.loader_animation);
        this.loaderContainer = rootView.findViewById(R.id.loader_container);
    }

    public static PoiWeatherFragmentBinding inflate(LayoutInflater inflater) {
        return new PoiWeatherFragmentBinding((ConstraintLayout) inflater.inflate(R.layout.poi_weather_fragment, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
