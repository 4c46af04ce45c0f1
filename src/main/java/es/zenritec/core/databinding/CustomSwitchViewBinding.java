/*
 * Abstract base that keeps a root layout, plus a first and a second layout each with its own icon,
 * as public final fields set once in the constructor. Nothing is observed, because the
 * ViewDataBinding base receives a local field count of 0.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSwitchViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public CustomSwitchViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView firstIcon, ImageView secondIcon,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
