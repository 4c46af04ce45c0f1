/*
 * Base type for a header item binding that has no view fields and passes the caller's local field
 * count through to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderLayoutBinding extends ViewDataBinding {

  public ItemHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
