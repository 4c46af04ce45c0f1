package es.zenritec.airquality.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel;

/**
 * Base type for the city header row. Subclasses set headerText from mModel.
 */
public abstract class ItemAirQualityCityHeaderBinding extends ViewDataBinding {
  public final TextView headerText;

  public AirQualityCityDisplayModel mModel;

  public ItemAirQualityCityHeaderBinding(Object _bindingComponent, View _root,
      TextView headerText) {
    // 0: no observable fields are tracked, which matches onFieldChange always returning false in
    // the implementation.
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
  }

  public abstract void setModel(AirQualityCityDisplayModel model);
}
