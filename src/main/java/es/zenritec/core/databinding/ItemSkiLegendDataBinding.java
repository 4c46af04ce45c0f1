/*
 * Holds the status image and status text of a legend item, as a subclass passes them in.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSkiLegendDataBinding extends ViewDataBinding {
  public final ImageView status;

  public final TextView statusText;

  public ItemSkiLegendDataBinding(Object _bindingComponent, View _root,
      ImageView status, TextView statusText) {
    // The count 0 means there are no observed fields.
    super(_bindingComponent, _root, 0);
    this.status = status;
    this.statusText = statusText;
  }
}
