package es.zenritec.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.maps.R;

/**
 * Base type of the map_detail_fragment binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MapDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View headerSpacer;

  @NonNull
  public final AnimatedTabBar tabBar;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected MapDetailFragmentBinding(Object _bindingComponent, View _root, View headerSpacer, AnimatedTabBar tabBar, BaseToolbar toolbar, ViewPager2 viewPager, ConstraintLayout rootLayout) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.headerSpacer = headerSpacer;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MapDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.map_detail_fragment, root, attachToRoot);
  }

  @NonNull
  public static MapDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.map_detail_fragment, null, false);
  }

  public static MapDetailFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
