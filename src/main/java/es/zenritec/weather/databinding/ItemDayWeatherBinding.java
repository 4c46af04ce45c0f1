package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.airbnb.lottie.LottieAnimationView;
import es.zenritec.weather.R;

/**
 * Base type of the item_day_weather binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class ItemDayWeatherBinding extends ViewDataBinding {
  @NonNull
  public final View view4;

  @NonNull
  public final ConstraintLayout topPrecipitationContainer;

  @NonNull
  public final ItemPrecipitationWindLayoutBinding mboundView2BottomPrecipitation;

  @NonNull
  public final ConstraintLayout bottomPrecipitationContainer;

  @NonNull
  public final ItemPrecipitationWindLayoutBinding mboundView3TopPrecipitation;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView11;

  protected ItemDayWeatherBinding(Object _bindingComponent, View _root, View view4, ConstraintLayout topPrecipitationContainer, ItemPrecipitationWindLayoutBinding mboundView2BottomPrecipitation, ConstraintLayout bottomPrecipitationContainer, ItemPrecipitationWindLayoutBinding mboundView3TopPrecipitation, ConstraintLayout containerLayout, TextView textView7, LottieAnimationView animationView, TextView textView9, TextView textView11) {
    super(_bindingComponent, _root, 2);
    this.view4 = view4;
    this.topPrecipitationContainer = topPrecipitationContainer;
    this.mboundView2BottomPrecipitation = mboundView2BottomPrecipitation;
    this.bottomPrecipitationContainer = bottomPrecipitationContainer;
    this.mboundView3TopPrecipitation = mboundView3TopPrecipitation;
    this.containerLayout = containerLayout;
    this.textView7 = textView7;
    this.animationView = animationView;
    this.textView9 = textView9;
    this.textView11 = textView11;
  }

  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_day_weather, root, attachToRoot);
  }

  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_day_weather, null, false);
  }

  public static ItemDayWeatherBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
