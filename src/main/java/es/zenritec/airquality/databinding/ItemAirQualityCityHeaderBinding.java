/*
 * Base binding for the air quality city header row: it holds one TextView and the
 * AirQualityCityDisplayModel shown in it. Subclasses implement setModel and fill in the views.
 */
package es.zenritec.airquality.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel;

public abstract class ItemAirQualityCityHeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  /**
   * Set only through setModel in the implementation, which also flags a rebind.
   */
  public AirQualityCityDisplayModel mModel;

  public ItemAirQualityCityHeaderBinding(Object _bindingComponent, View _root,
      TextView headerText) {
    // The final 0 means no observable fields are tracked, so onFieldChange has nothing to route.
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
  }

  /**
   * Implementations must store the model and schedule a rebind; the text is not updated
   * immediately.
   */
  public abstract void setModel(AirQualityCityDisplayModel model);

  /**
   * Inflates item_air_quality_city_header through DataBindingUtil, which hands back the matching implementation.
   */
  public static ItemAirQualityCityHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, es.zenritec.airquality.R.layout.item_air_quality_city_header, root, attachToRoot);
  }
}
