/*
 * Abstract binding for a layout that exposes no views; it passes the observed-field count straight
 * through to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FluLegendLayoutBinding extends ViewDataBinding {

  public FluLegendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
