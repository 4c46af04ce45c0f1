/*
 * Base type for a legend item binding that exposes two TextViews, legendItemImage and
 * legendItemTitle, and declares no bindable variables.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLegendDataBinding extends ViewDataBinding {
  public final TextView legendItemImage;

  public final TextView legendItemTitle;

  public ItemLegendDataBinding(Object _bindingComponent, View _root,
      TextView legendItemImage, TextView legendItemTitle) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.legendItemImage = legendItemImage;
    this.legendItemTitle = legendItemTitle;
  }
}
