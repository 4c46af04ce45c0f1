/*
 * Holds a feedback layout's CoordinatorLayout and message TextView as final fields assigned once
 * in the constructor, and passes 0 observed-field slots up to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFeedbackLayoutBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TextView messageText;

  public BaseFeedbackLayoutBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.messageText = messageText;
  }
}
