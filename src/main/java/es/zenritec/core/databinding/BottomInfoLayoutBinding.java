/*
 * Holds a bottom info layout's top, middle and bottom TextViews as final fields assigned once; the
 * constructor lists them bottom, middle, top and passes 0 observed-field slots up.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomInfoLayoutBinding extends ViewDataBinding {
  public final TextView bottomText;

  public final TextView middleText;

  public final TextView topText;

  public BottomInfoLayoutBinding(Object _bindingComponent, View _root,
      TextView bottomText, TextView middleText, TextView topText) {
    super(_bindingComponent, _root, 0);
    this.bottomText = bottomText;
    this.middleText = middleText;
    this.topText = topText;
  }
}
