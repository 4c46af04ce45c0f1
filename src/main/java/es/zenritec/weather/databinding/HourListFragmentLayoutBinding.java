package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.weather.R;

/**
 * Base type of the hour_list_fragment_layout binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil. Views the screen reads that the implementation does not
 * look up are found by id in the root.
 */
public abstract class HourListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View adShadow;

  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final RecyclerView hourList;

  @NonNull
  public final BaseToolbar hourToolbar;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final ActionImageInfoLayout infoLayout;

  @NonNull
  public final ConstraintLayout infoLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView hourListCompose;

  @NonNull
  public final es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout errorInfoLayout;

  protected HourListFragmentLayoutBinding(Object _bindingComponent, View _root, View adShadow, AdManagerAdViewLayout adView, RecyclerView hourList, BaseToolbar hourToolbar, TabLayout tabLayout2, ActionImageInfoLayout infoLayout, ConstraintLayout infoLayoutContainer, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout8, TextView textView4) {
    super(_bindingComponent, _root, 0);
    this.adShadow = adShadow;
    this.adView = adView;
    this.hourList = hourList;
    this.hourToolbar = hourToolbar;
    this.tabLayout2 = tabLayout2;
    this.infoLayout = infoLayout;
    this.infoLayoutContainer = infoLayoutContainer;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout8 = constraintLayout8;
    this.textView4 = textView4;
    this.composeView = _root.findViewById(R.id.compose_view);
    this.hourListCompose = _root.findViewById(R.id.hour_list_compose);
    this.errorInfoLayout = _root.findViewById(R.id.error_info_layout);
  }

  @NonNull
  public static HourListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.hour_list_fragment_layout, root, attachToRoot);
  }

  @NonNull
  public static HourListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.hour_list_fragment_layout, null, false);
  }

  public static HourListFragmentLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
