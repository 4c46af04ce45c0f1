package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.weather.R;

/**
 * Base type of the meteogram_item binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MeteogramItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View view6;

  @NonNull
  public final android.widget.ImageView windDirectionImage;

  @NonNull
  public final android.widget.TextView windTitleText;

  @NonNull
  public final android.widget.TextView windUnitsText;

  @NonNull
  public final android.widget.TextView textView9;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout14;

  @NonNull
  public final android.widget.TextView temperatureText;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

  @NonNull
  public final android.view.View view7;

  @NonNull
  public final android.widget.ImageView imageView16;

  @NonNull
  public final android.widget.TextView textView15;

  @Bindable
  protected es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel mMeteogramDetails;

  protected MeteogramItemBinding(Object _bindingComponent, View _root, android.view.View view6, android.widget.ImageView windDirectionImage, android.widget.TextView windTitleText, android.widget.TextView windUnitsText, android.widget.TextView textView9, android.widget.TextView timeText, androidx.constraintlayout.widget.ConstraintLayout constraintLayout14, android.widget.TextView temperatureText, com.airbnb.lottie.LottieAnimationView animationView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, android.view.View view7, android.widget.ImageView imageView16, android.widget.TextView textView15) {
    super(_bindingComponent, _root, 0);
    this.view6 = view6;
    this.windDirectionImage = windDirectionImage;
    this.windTitleText = windTitleText;
    this.windUnitsText = windUnitsText;
    this.textView9 = textView9;
    this.timeText = timeText;
    this.constraintLayout14 = constraintLayout14;
    this.temperatureText = temperatureText;
    this.animationView = animationView;
    this.constraintLayout11 = constraintLayout11;
    this.view7 = view7;
    this.imageView16 = imageView16;
    this.textView15 = textView15;
  }

  public abstract void setMeteogramDetails(@Nullable es.zenritec.weather.presentation.model.MeteogramDetailsDisplayModel meteogramDetails);

  @NonNull
  public static MeteogramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.meteogram_item, root, attachToRoot);
  }

  @NonNull
  public static MeteogramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.meteogram_item, null, false);
  }

  public static MeteogramItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
