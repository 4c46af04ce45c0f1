/*
 * Serves as the base binding for the ad card layout. It declares no views or variables and passes
 * the local field count on to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdCardViewBinding extends ViewDataBinding {

  public AdCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
