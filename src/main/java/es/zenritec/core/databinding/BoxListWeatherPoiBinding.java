package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel;

/**
 * Base class of box_list_weather_poi.xml (default and w360dp variants). The fields follow the
 * order of the variants' constructor calls and carry the names PoiWeatherAdapter and PoiViewHolder
 * read; the default variant names the bound name text nameText and keeps its model in poiModel,
 * the w360dp variant uses nameView and mPoiModel.
 */
public abstract class BoxListWeatherPoiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView boxListWeatherPoi;

  @NonNull
  public final TextView poiBeachInfo;

  @NonNull
  public final ConstraintLayout poiBeachInfoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView poiLocation;

  @NonNull
  public final TextView poiSeaSportsLabel1;

  @NonNull
  public final TextView poiSeaSportsLabel2;

  @NonNull
  public final ConstraintLayout poiSeaSportsInfoContainer;

  @NonNull
  public final TextView poiSeaSportsValue1;

  @NonNull
  public final ImageView poiSeaSportsWindInfoTitleIcon;

  @NonNull
  public final TextView poiSeaSportsValue2;

  @NonNull
  public final TextView poiSkiInfo;

  @NonNull
  public final ConstraintLayout poiSkiStationInfo;

  @NonNull
  public final TextView poiSkiStationStateText;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView poiWaterTemperatureIcon;

  @NonNull
  public final TextView poiTemperature;

  @NonNull
  public final ConstraintLayout poiWaterTemperatureContainer;

  @NonNull
  public final LottieAnimationView poiWeatherIcon;

  @NonNull
  public final TextView poiWaterTemperatureValue;

  @NonNull
  public final ImageView poiWindIcon;

  @NonNull
  public final TextView poiWindInfo;

  @Bindable
  protected WeatherListPoiDisplayModel poiModel;

  @Bindable
  protected WeatherListPoiDisplayModel mPoiModel;

  public BoxListWeatherPoiBinding(Object _bindingComponent, View _root,
      MaterialCardView boxListWeatherPoi, TextView poiBeachInfo,
      ConstraintLayout poiBeachInfoContainer, TextView nameText, TextView poiLocation,
      TextView poiSeaSportsLabel1, TextView poiSeaSportsLabel2,
      ConstraintLayout poiSeaSportsInfoContainer, TextView poiSeaSportsValue1,
      ImageView poiSeaSportsWindInfoTitleIcon, TextView poiSeaSportsValue2, TextView poiSkiInfo,
      ConstraintLayout poiSkiStationInfo, TextView poiSkiStationStateText,
      ConstraintLayout backgroundView, ImageView poiWaterTemperatureIcon, TextView poiTemperature,
      ConstraintLayout poiWaterTemperatureContainer, LottieAnimationView poiWeatherIcon,
      TextView poiWaterTemperatureValue, ImageView poiWindIcon, TextView poiWindInfo) {
    super(_bindingComponent, _root, 0);
    this.boxListWeatherPoi = boxListWeatherPoi;
    this.poiBeachInfo = poiBeachInfo;
    this.poiBeachInfoContainer = poiBeachInfoContainer;
    this.nameText = nameText;
    this.nameView = nameText;
    this.poiLocation = poiLocation;
    this.poiSeaSportsLabel1 = poiSeaSportsLabel1;
    this.poiSeaSportsLabel2 = poiSeaSportsLabel2;
    this.poiSeaSportsInfoContainer = poiSeaSportsInfoContainer;
    this.poiSeaSportsValue1 = poiSeaSportsValue1;
    this.poiSeaSportsWindInfoTitleIcon = poiSeaSportsWindInfoTitleIcon;
    this.poiSeaSportsValue2 = poiSeaSportsValue2;
    this.poiSkiInfo = poiSkiInfo;
    this.poiSkiStationInfo = poiSkiStationInfo;
    this.poiSkiStationStateText = poiSkiStationStateText;
    this.backgroundView = backgroundView;
    this.poiWaterTemperatureIcon = poiWaterTemperatureIcon;
    this.poiTemperature = poiTemperature;
    this.poiWaterTemperatureContainer = poiWaterTemperatureContainer;
    this.poiWeatherIcon = poiWeatherIcon;
    this.poiWaterTemperatureValue = poiWaterTemperatureValue;
    this.poiWindIcon = poiWindIcon;
    this.poiWindInfo = poiWindInfo;
  }

  public abstract void setPoiModel(WeatherListPoiDisplayModel poiModel);
}
