/*
 * Abstract base that holds one DefaultButton view as a public final field, set once in the
 * constructor. It registers no observable fields with ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;

public abstract class DefaultButtonLayoutHolderBinding extends ViewDataBinding {
  public final DefaultButton button;

  public DefaultButtonLayoutHolderBinding(Object _bindingComponent, View _root,
      DefaultButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
