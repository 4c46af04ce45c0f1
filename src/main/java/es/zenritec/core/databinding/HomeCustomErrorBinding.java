/*
 * Abstract binding with no exposed views; it forwards the observed-field count from its subclass
 * to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeCustomErrorBinding extends ViewDataBinding {

  public HomeCustomErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
