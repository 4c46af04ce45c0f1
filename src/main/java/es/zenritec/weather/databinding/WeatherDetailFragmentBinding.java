package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.weather.R;

/**
 * Base type of the weather_detail_fragment binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil. Views the screen reads that the implementation does not
 * look up are found by id in the root.
 */
public abstract class WeatherDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View adShadow;

  @NonNull
  public final es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView;

  @NonNull
  public final es.zenritec.core.presentation.view.customview.AnimatedTabBar animatedTabBar6;

  @NonNull
  public final android.view.View toolbarShadow;

  @NonNull
  public final es.zenritec.core.presentation.view.customview.ActionImageInfoLayout actionImageInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeatherDetailContent;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar weatherDetailToolbar;

  @NonNull
  public final es.zenritec.core.presentation.view.customview.AnimatedTabBar animatedTabBar5;

  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected Integer mListPadding;

  protected WeatherDetailFragmentBinding(Object _bindingComponent, View _root, android.view.View adShadow, es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView, es.zenritec.core.presentation.view.customview.AnimatedTabBar animatedTabBar6, android.view.View toolbarShadow, es.zenritec.core.presentation.view.customview.ActionImageInfoLayout actionImageInfo, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.recyclerview.widget.RecyclerView rvWeatherDetailContent, es.zenritec.core.presentation.adapter.holder.BaseToolbar weatherDetailToolbar, es.zenritec.core.presentation.view.customview.AnimatedTabBar animatedTabBar5) {
    super(_bindingComponent, _root, 0);
    this.adShadow = adShadow;
    this.adView = adView;
    this.animatedTabBar6 = animatedTabBar6;
    this.toolbarShadow = toolbarShadow;
    this.actionImageInfo = actionImageInfo;
    this.contentLayout = contentLayout;
    this.rvWeatherDetailContent = rvWeatherDetailContent;
    this.weatherDetailToolbar = weatherDetailToolbar;
    this.animatedTabBar5 = animatedTabBar5;
    this.composeView = _root.findViewById(R.id.compose_view);
  }

  public abstract void setListPadding(@Nullable Integer listPadding);

  @NonNull
  public static WeatherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.weather_detail_fragment, root, attachToRoot);
  }

  @NonNull
  public static WeatherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.weather_detail_fragment, null, false);
  }

  public static WeatherDetailFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
