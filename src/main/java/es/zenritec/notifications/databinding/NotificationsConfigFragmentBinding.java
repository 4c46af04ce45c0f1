package es.zenritec.notifications.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.CustomSwitchView;

/**
 * Base class of notifications_config_fragment.xml; the fields follow the order of its
 * implementation's constructor call and are named after their view type and slot.
 */
public abstract class NotificationsConfigFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final CustomSwitchView customSwitchView;

  protected NotificationsConfigFragmentBinding(Object _bindingComponent, View _root,
      View background, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout4, RecyclerView recyclerView, TextView textView9,
      ImageView imageView7, ImageView imageView10, ConstraintLayout constraintLayout13,
      BaseToolbar toolbar, CustomSwitchView customSwitchView) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout4 = constraintLayout4;
    this.recyclerView = recyclerView;
    this.textView9 = textView9;
    this.imageView7 = imageView7;
    this.imageView10 = imageView10;
    this.constraintLayout13 = constraintLayout13;
    this.toolbar = toolbar;
    this.customSwitchView = customSwitchView;
  }
}
