package es.zenritec.notifications.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.CustomSwitchView;

/**
 * Base class of notifications_home_fragment.xml; the fields follow the order of its
 * implementation's constructor call and are named after their view type and slot.
 */
public abstract class NotificationsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final CustomSwitchView customSwitchView;

  protected NotificationsHomeFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout29, TextView textView31, ConstraintLayout constraintLayout33,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout24, TextView textView26,
      ConstraintLayout constraintLayout28, ConstraintLayout constraintLayout15, TextView textView17,
      ConstraintLayout constraintLayout19, TextView textView21, ConstraintLayout constraintLayout23,
      ConstraintLayout constraintLayout7, TextView textView9, ConstraintLayout constraintLayout11,
      BaseToolbar toolbar, CustomSwitchView customSwitchView) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout29 = constraintLayout29;
    this.textView31 = textView31;
    this.constraintLayout33 = constraintLayout33;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout24 = constraintLayout24;
    this.textView26 = textView26;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout15 = constraintLayout15;
    this.textView17 = textView17;
    this.constraintLayout19 = constraintLayout19;
    this.textView21 = textView21;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout7 = constraintLayout7;
    this.textView9 = textView9;
    this.constraintLayout11 = constraintLayout11;
    this.toolbar = toolbar;
    this.customSwitchView = customSwitchView;
  }
}
