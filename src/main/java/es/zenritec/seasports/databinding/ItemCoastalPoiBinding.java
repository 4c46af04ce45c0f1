package es.zenritec.seasports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import es.zenritec.seasports.R;

/**
 * Base class of item_coastal_poi.xml; the fields follow the order of its constructor call, the
 * cards with the names its Impl binds the four corner values to (cards by slot: 1 rain, 2 sea
 * temperature, 3 temperature, 4 second temperature, 5 wind, 6 icon, 7 second icon).
 */
public abstract class ItemCoastalPoiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialCardView cardIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final MaterialCardView cardSeaTemp;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final MaterialCardView cardWind;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final MaterialCardView cardRain;

  @NonNull
  public final TextView subText;

  @NonNull
  public final MaterialCardView cardTemp;

  @NonNull
  public final TextView topText;

  @NonNull
  public final MaterialCardView cardIcon2;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final MaterialCardView cardTemp2;

  @NonNull
  public final ImageView topIcon;

  @Bindable
  protected Integer mPrimaryValue;

  @Bindable
  protected Integer mSecondaryValue;

  @Bindable
  protected Integer mTertiaryValue;

  @Bindable
  protected Integer mQuaternaryValue;

  public ItemCoastalPoiBinding(Object _bindingComponent, View _root, ConstraintLayout contentContainer, ConstraintLayout headerContainer, TextView dateText, MaterialCardView cardIcon, TextView headerTitle, MaterialCardView cardSeaTemp, TextView heightText, MaterialCardView cardWind, TextView periodText, MaterialCardView cardRain, TextView subText, MaterialCardView cardTemp, TextView topText, MaterialCardView cardIcon2, ImageView bottomIcon, MaterialCardView cardTemp2, ImageView topIcon) {
    super(_bindingComponent, _root, 0);
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.dateText = dateText;
    this.cardIcon = cardIcon;
    this.headerTitle = headerTitle;
    this.cardSeaTemp = cardSeaTemp;
    this.heightText = heightText;
    this.cardWind = cardWind;
    this.periodText = periodText;
    this.cardRain = cardRain;
    this.subText = subText;
    this.cardTemp = cardTemp;
    this.topText = topText;
    this.cardIcon2 = cardIcon2;
    this.bottomIcon = bottomIcon;
    this.cardTemp2 = cardTemp2;
    this.topIcon = topIcon;
  }

  public abstract void setPrimaryValue(@Nullable Integer primaryValue);

  public abstract void setSecondaryValue(@Nullable Integer secondaryValue);

  public abstract void setTertiaryValue(@Nullable Integer tertiaryValue);

  public abstract void setQuaternaryValue(@Nullable Integer quaternaryValue);

  @NonNull
  public static ItemCoastalPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoastalPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_coastal_poi, root, attachToRoot);
  }

  public static ItemCoastalPoiBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
