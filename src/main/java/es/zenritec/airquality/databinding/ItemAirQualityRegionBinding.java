/*
 * Abstract binding for the region item, holding its three text views as non-null final fields that
 * a subclass fills in from the inflated layout. The 0 handed to ViewDataBinding means no
 * observable fields are tracked, and the static inflate goes through DataBindingUtil.
 */
package es.zenritec.airquality.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAirQualityRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Takes the root first and the binding component last, unlike the ViewDataBinding constructor it
   * calls.
   */
  public ItemAirQualityRegionBinding(View _root, TextView firstText, TextView secondText,
      TextView thirdText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Inflates item_air_quality_region through DataBindingUtil, which hands back the matching implementation.
   */
  public static ItemAirQualityRegionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, es.zenritec.airquality.R.layout.item_air_quality_region, root, attachToRoot);
  }
}
