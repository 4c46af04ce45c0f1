package es.zenritec.editorialcontent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevan.refresh.SSPullToRefreshLayout;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;

/**
 * Base class of editorial_content_fragment.xml; the fields follow the order of its
 * implementation's constructor call.
 */
public abstract class EditorialContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View headerSpacer;

  @NonNull
  public final AnimatedTabBar tabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final SSPullToRefreshLayout refreshLayout;

  protected EditorialContentFragmentBinding(Object _bindingComponent, View _root, View headerSpacer,
      AnimatedTabBar tabBar, RecyclerView recyclerView, BaseToolbar toolbar,
      SSPullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.headerSpacer = headerSpacer;
    this.tabBar = tabBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
  }
}
