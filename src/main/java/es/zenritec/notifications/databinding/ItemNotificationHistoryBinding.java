package es.zenritec.notifications.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of item_notification_history.xml; the fields follow its implementation's constructor
 * and carry the names it gives them.
 */
public abstract class ItemNotificationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  protected ItemNotificationHistoryBinding(Object _bindingComponent, View _root, TextView textView,
      ConstraintLayout rootLayout, View dividerView, ImageView imageView, TextView secondTextView,
      ConstraintLayout contentLayout, ImageView firstIconView, ImageView secondIconView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.contentLayout = contentLayout;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
  }
}
