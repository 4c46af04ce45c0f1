package es.zenritec.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base class of view_floating_action_button.xml; the fields follow the order of its Impl's
 * constructor and carry the names FloatingActionButtonExpandable reads.
 */
public abstract class ViewFloatingActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  public ViewFloatingActionButtonBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, MaterialCardView cardView, FrameLayout content, View divider,
      ImageView startIcon, ImageView endIcon) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.cardView = cardView;
    this.content = content;
    this.divider = divider;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }
}
