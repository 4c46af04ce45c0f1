/*
 * Abstract base holding a button's ConstraintLayout container and its TextView. Its constructor
 * takes the root first and the binding component last, then forwards them to ViewDataBinding in
 * that class's order with 0 observable fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultButtonLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout buttonLayout;

  public final TextView textView;

  public DefaultButtonLayoutBinding(View _root, TextView textView, ConstraintLayout buttonLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.buttonLayout = buttonLayout;
  }
}
