package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belmevan.refresh.SSPullToRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.weatherapp.R;

/**
 * Base class of home_fragment.xml; the fields follow the order of its constructor call and carry
 * the names HomeFragment reads (the place's icon and name as the home's callbacks name them).
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionImageInfoLayout layoutInfo;

  @NonNull
  public final ConstraintLayout infoImageLayout;

  @NonNull
  public final AppBarLayout stickyHeaderLayout;

  @NonNull
  public final SSPullToRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ImageView poiIcon;

  @NonNull
  public final TextView poiName;

  // Not in the generated Impl's view list: looked up by id from the root.
  @NonNull
  public final ComposeView loadingCompose;

  @NonNull
  public final ComposeView chevronCompose;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout sContainerSticky;

  @NonNull
  public final ConstraintLayout layoutDarkMode;

  public HomeFragmentBinding(Object _bindingComponent, View _root, ActionImageInfoLayout layoutInfo,
      ConstraintLayout infoImageLayout, AppBarLayout stickyHeaderLayout,
      SSPullToRefreshLayout pullToRefreshLayout, RecyclerView rvHome, ImageView poiIcon,
      TextView poiName) {
    super(_bindingComponent, _root, 0);
    this.layoutInfo = layoutInfo;
    this.infoImageLayout = infoImageLayout;
    this.stickyHeaderLayout = stickyHeaderLayout;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvHome = rvHome;
    this.poiIcon = poiIcon;
    this.poiName = poiName;
    this.loadingCompose = _root.findViewById(R.id.loading_compose);
    this.chevronCompose = _root.findViewById(R.id.chevron_compose);
    this.adLayout = _root.findViewById(R.id.ad_layout);
    this.sContainerSticky = _root.findViewById(R.id.s_container_sticky);
    this.layoutDarkMode = _root.findViewById(R.id.layout_dark_mode);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
