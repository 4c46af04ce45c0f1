/*
 * Base type for a legend list item binding that exposes two TextViews, legendItemTitle and
 * valueText, and declares no bindable variables.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLegendTitleListBinding extends ViewDataBinding {
  public final TextView legendItemTitle;

  public final TextView valueText;

  public ItemLegendTitleListBinding(Object _bindingComponent, View _root,
      TextView legendItemTitle, TextView valueText) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.legendItemTitle = legendItemTitle;
    this.valueText = valueText;
  }
}
