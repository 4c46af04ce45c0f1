package es.zenritec.airquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.airquality.R;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;

/**
 * Base type of the air_quality_region_fragment binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class AirQualityRegionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adViewSpacer;

  @NonNull
  public final View toolbarSpacer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AdManagerAdViewLayout adView;

  protected AirQualityRegionFragmentBinding(View _root, View adViewSpacer, View toolbarSpacer, RecyclerView recyclerView, BaseToolbar toolbar, AdManagerAdViewLayout adView, Object _bindingComponent) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.adViewSpacer = adViewSpacer;
    this.toolbarSpacer = toolbarSpacer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.adView = adView;
  }

  @NonNull
  public static AirQualityRegionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.air_quality_region_fragment, root, attachToRoot);
  }

  @NonNull
  public static AirQualityRegionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.air_quality_region_fragment, null, false);
  }

  public static AirQualityRegionFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
