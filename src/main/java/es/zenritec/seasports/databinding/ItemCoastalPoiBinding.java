package es.zenritec.seasports.databinding;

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
import com.google.android.material.card.MaterialCardView;
import es.zenritec.seasports.R;

/**
 * Base class of item_coastal_poi.xml; the fields follow the order of its constructor call.
 */
public abstract class ItemCoastalPoiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialCardView cardFifth;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final MaterialCardView cardFourth;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final TextView subText;

  @NonNull
  public final MaterialCardView cardSeventh;

  @NonNull
  public final TextView topText;

  @NonNull
  public final MaterialCardView cardSixth;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final ImageView topIcon;

  public ItemCoastalPoiBinding(Object _bindingComponent, View _root, ConstraintLayout contentContainer, ConstraintLayout headerContainer, TextView dateText, MaterialCardView cardFifth, TextView headerTitle, MaterialCardView cardFirst, TextView heightText, MaterialCardView cardFourth, TextView periodText, MaterialCardView cardSecond, TextView subText, MaterialCardView cardSeventh, TextView topText, MaterialCardView cardSixth, ImageView bottomIcon, MaterialCardView cardThird, ImageView topIcon) {
    super(_bindingComponent, _root, 0);
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.dateText = dateText;
    this.cardFifth = cardFifth;
    this.headerTitle = headerTitle;
    this.cardFirst = cardFirst;
    this.heightText = heightText;
    this.cardFourth = cardFourth;
    this.periodText = periodText;
    this.cardSecond = cardSecond;
    this.subText = subText;
    this.cardSeventh = cardSeventh;
    this.topText = topText;
    this.cardSixth = cardSixth;
    this.bottomIcon = bottomIcon;
    this.cardThird = cardThird;
    this.topIcon = topIcon;
  }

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
