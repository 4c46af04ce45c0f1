package es.zenritec.compare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.compare.R;

/**
 * Base type of the compare_by_days_or_hours_fragment binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class CompareByDaysOrHoursFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View adShadow;

  @NonNull
  public final es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView compareRecyclerView;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar compareToolbar;

  @NonNull
  public final es.zenritec.compare.databinding.ItemLocationWeatherPoiBinding locationWeatherPoi;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final es.zenritec.core.presentation.tab.view.TabLayout tabLayout;

  protected CompareByDaysOrHoursFragmentBinding(Object _bindingComponent, View _root, android.view.View adShadow, es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView, androidx.recyclerview.widget.RecyclerView compareRecyclerView, es.zenritec.core.presentation.adapter.holder.BaseToolbar compareToolbar, es.zenritec.compare.databinding.ItemLocationWeatherPoiBinding locationWeatherPoi, androidx.constraintlayout.widget.ConstraintLayout contentLayout, es.zenritec.core.presentation.tab.view.TabLayout tabLayout) {
    super(_bindingComponent, _root, 1);
    this.adShadow = adShadow;
    this.adView = adView;
    this.compareRecyclerView = compareRecyclerView;
    this.compareToolbar = compareToolbar;
    this.locationWeatherPoi = locationWeatherPoi;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static CompareByDaysOrHoursFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.compare_by_days_or_hours_fragment, root, attachToRoot);
  }

  @NonNull
  public static CompareByDaysOrHoursFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.compare_by_days_or_hours_fragment, null, false);
  }

  public static CompareByDaysOrHoursFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
