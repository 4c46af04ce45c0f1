package es.zenritec.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.maps.R;

/**
 * Base type of the map_type_fragment binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MapTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionImageInfoLayout infoLayout;

  @NonNull
  public final ConstraintLayout infoLayoutContainer;

  @NonNull
  public final ImageView mapTypeImage;

  @NonNull
  public final LottieAnimationView mapTypeLoader;

  @NonNull
  public final ImageView mapTypePlay;

  @NonNull
  public final SeekBar mapTypeSeekBar;

  @NonNull
  public final TextView mapTypeTime;

  protected MapTypeFragmentBinding(Object _bindingComponent, View _root, ActionImageInfoLayout infoLayout, ConstraintLayout infoLayoutContainer, ImageView mapTypeImage, LottieAnimationView mapTypeLoader, ImageView mapTypePlay, SeekBar mapTypeSeekBar, TextView mapTypeTime) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.infoLayout = infoLayout;
    this.infoLayoutContainer = infoLayoutContainer;
    this.mapTypeImage = mapTypeImage;
    this.mapTypeLoader = mapTypeLoader;
    this.mapTypePlay = mapTypePlay;
    this.mapTypeSeekBar = mapTypeSeekBar;
    this.mapTypeTime = mapTypeTime;
  }

  @NonNull
  public static MapTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.map_type_fragment, root, attachToRoot);
  }

  @NonNull
  public static MapTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.map_type_fragment, null, false);
  }

  public static MapTypeFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
