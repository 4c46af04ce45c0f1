/*
 * Abstract binding for a weather detail row that holds its time text, icon and value views.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherValue;

  /**
   * Parameters come as root, icon, time, value, component, so subclasses must follow this order
   * rather than the field order.
   */
  public WeatherDetailItemLayoutBinding(View _root, ImageView weatherIcon, TextView weatherTime,
      TextView weatherValue, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.weatherTime = weatherTime;
    this.weatherIcon = weatherIcon;
    this.weatherValue = weatherValue;
  }
}
