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
 * Base type of the pollen_region_fragment binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class PollenRegionFragmentBinding extends ViewDataBinding {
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

  protected PollenRegionFragmentBinding(View _root, View adViewSpacer, View toolbarSpacer, RecyclerView recyclerView, BaseToolbar toolbar, AdManagerAdViewLayout adView, Object _bindingComponent) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.adViewSpacer = adViewSpacer;
    this.toolbarSpacer = toolbarSpacer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.adView = adView;
  }

  @NonNull
  public static PollenRegionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pollen_region_fragment, root, attachToRoot);
  }

  @NonNull
  public static PollenRegionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.pollen_region_fragment, null, false);
  }

  public static PollenRegionFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
