package es.zenritec.pollen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.pollen.R;

/**
 * Base type of the pollen_region_details_fragment binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class PollenRegionDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adViewSpacer;

  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  protected PollenRegionDetailsFragmentBinding(Object _bindingComponent, View _root, View adViewSpacer, AdManagerAdViewLayout adView, BaseToolbar toolbar, RecyclerView recyclerView) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.adViewSpacer = adViewSpacer;
    this.adView = adView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PollenRegionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pollen_region_details_fragment, root, attachToRoot);
  }

  @NonNull
  public static PollenRegionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.pollen_region_details_fragment, null, false);
  }

  public static PollenRegionDetailsFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
