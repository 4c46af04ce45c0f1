/*
 * Holds a brand box's subtitle and title TextViews as final fields set once; the constructor takes
 * the root view first and the binding component last.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BoxBrandLayoutBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  public BoxBrandLayoutBinding(View _root, TextView subtitleText, TextView titleText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
