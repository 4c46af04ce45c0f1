package es.zenritec.notifications.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;

/**
 * Base class of notifications_history_fragment.xml; the fields follow the order of its
 * implementation's constructor call.
 */
public abstract class NotificationsHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton defaultButton;

  @NonNull
  public final ImageInfoLayout imageInfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  protected NotificationsHistoryFragmentBinding(Object _bindingComponent, View _root,
      DefaultButton defaultButton, ImageInfoLayout imageInfoLayout, RecyclerView recyclerView,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.defaultButton = defaultButton;
    this.imageInfoLayout = imageInfoLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
