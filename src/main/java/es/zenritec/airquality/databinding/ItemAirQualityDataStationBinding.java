package es.zenritec.airquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import es.zenritec.airquality.R;

/**
 * Base type of the item_air_quality_data_station binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class ItemAirQualityDataStationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewStubProxy viewStubProxy;

  @NonNull
  public final ConstraintLayout airQualityPollutantsStubContainer;

  protected ItemAirQualityDataStationBinding(Object _bindingComponent, View _root, View divider, ImageView expandIcon, TextView nameText, TextView statusText, ViewStubProxy viewStubProxy, ConstraintLayout airQualityPollutantsStubContainer) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.expandIcon = expandIcon;
    this.nameText = nameText;
    this.statusText = statusText;
    this.viewStubProxy = viewStubProxy;
    this.airQualityPollutantsStubContainer = airQualityPollutantsStubContainer;
  }

  @NonNull
  public static ItemAirQualityDataStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_air_quality_data_station, root, attachToRoot);
  }

  @NonNull
  public static ItemAirQualityDataStationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_air_quality_data_station, null, false);
  }

  public static ItemAirQualityDataStationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
