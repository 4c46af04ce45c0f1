/*
 * Exposes a tab item's root ConstraintLayout and title TextView as final fields set once; the
 * constructor takes the root view first and the binding component last.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedTabItemLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public AnimatedTabItemLayoutBinding(View _root, TextView titleText, ConstraintLayout rootLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
