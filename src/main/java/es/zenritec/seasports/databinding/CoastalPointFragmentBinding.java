package es.zenritec.seasports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.seasports.R;

/**
 * Base class of coastal_point_fragment.xml; the fields follow the order of its constructor call.
 */
public abstract class CoastalPointFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adBackground;

  @NonNull
  public final AdManagerAdViewLayout adContainer;

  @NonNull
  public final AnimatedTabBar tabBar;

  @NonNull
  public final BaseToolbar coastalPointToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public CoastalPointFragmentBinding(Object _bindingComponent, View _root, View adBackground, AdManagerAdViewLayout adContainer, AnimatedTabBar tabBar, BaseToolbar coastalPointToolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.adBackground = adBackground;
    this.adContainer = adContainer;
    this.tabBar = tabBar;
    this.coastalPointToolbar = coastalPointToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CoastalPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoastalPointFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.coastal_point_fragment, root, attachToRoot);
  }

  public static CoastalPointFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
