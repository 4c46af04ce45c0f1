package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.weather.R;

/**
 * Base type of the day_list_fragment_layout binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil. Views the screen reads that the implementation does not
 * look up are found by id in the root.
 */
public abstract class DayListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View adShadow;

  @NonNull
  public final es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dayList;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar dayToolbar;

  @NonNull
  public final es.zenritec.core.presentation.tab.view.TabLayout tabLayout2;

  @NonNull
  public final es.zenritec.core.presentation.view.customview.ActionImageInfoLayout infoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoLayoutContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView dayListCompose;

  @NonNull
  public final es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout errorInfoLayout;

  protected DayListFragmentLayoutBinding(Object _bindingComponent, View _root, android.view.View adShadow, es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView, androidx.recyclerview.widget.RecyclerView dayList, es.zenritec.core.presentation.adapter.holder.BaseToolbar dayToolbar, es.zenritec.core.presentation.tab.view.TabLayout tabLayout2, es.zenritec.core.presentation.view.customview.ActionImageInfoLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout infoLayoutContainer, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6) {
    super(_bindingComponent, _root, 0);
    this.adShadow = adShadow;
    this.adView = adView;
    this.dayList = dayList;
    this.dayToolbar = dayToolbar;
    this.tabLayout2 = tabLayout2;
    this.infoLayout = infoLayout;
    this.infoLayoutContainer = infoLayoutContainer;
    this.constraintLayout6 = constraintLayout6;
    this.composeView = _root.findViewById(R.id.compose_view);
    this.dayListCompose = _root.findViewById(R.id.day_list_compose);
    this.errorInfoLayout = _root.findViewById(R.id.error_info_layout);
  }

  @NonNull
  public static DayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.day_list_fragment_layout, root, attachToRoot);
  }

  @NonNull
  public static DayListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.day_list_fragment_layout, null, false);
  }

  public static DayListFragmentLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
