package es.zenritec.airquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.airquality.R;
import es.zenritec.airquality.databinding.ItemAirQualityStationDetailsBinding;

/**
 * Base type of the item_air_quality_header_station binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class ItemAirQualityHeaderStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemAirQualityStationDetailsBinding stationDetails;

  @NonNull
  public final ImageView colorBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View container;

  protected ItemAirQualityHeaderStationBinding(Object _bindingComponent, View _root, TextView descriptionText, TextView titleText, ItemAirQualityStationDetailsBinding stationDetails, ImageView colorBar, TextView valueText, View container) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.stationDetails = stationDetails;
    this.colorBar = colorBar;
    this.valueText = valueText;
    this.container = container;
  }

  @NonNull
  public static ItemAirQualityHeaderStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_air_quality_header_station, root, attachToRoot);
  }

  @NonNull
  public static ItemAirQualityHeaderStationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_air_quality_header_station, null, false);
  }

  public static ItemAirQualityHeaderStationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
