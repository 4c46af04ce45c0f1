/*
 * Base binding for the air quality pollutant row: it holds an icon, a name text, a value text and
 * a unit text, with no variables. The static inflate builds it through DataBindingUtil.
 */
package es.zenritec.airquality.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAirQualityPollutantRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView nameText;

  public final TextView unitText;

  public final TextView valueText;

  /**
   * The constructor takes the views in the order icon, name, value, unit, which is not the order
   * the fields are declared; subclasses must pass them in this order.
   */
  public ItemAirQualityPollutantRowBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView nameText, TextView valueText,
      TextView unitText) {
    // The final 0 means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  /**
   * Inflates item_air_quality_pollutant_row through DataBindingUtil, which hands back the matching implementation.
   */
  public static ItemAirQualityPollutantRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, es.zenritec.airquality.R.layout.item_air_quality_pollutant_row, root, attachToRoot);
  }
}
