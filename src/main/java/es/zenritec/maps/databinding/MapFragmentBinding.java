package es.zenritec.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.CustomSlider;
import es.zenritec.core.presentation.view.customview.CustomSwitchView;
import es.zenritec.core.presentation.view.customview.FloatingActionButtonExpandable;
import es.zenritec.maps.R;

/**
 * Base type of the map_fragment binding: the views its implementation looks up, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final View mainView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView attributionText;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialTextView endDateText;

  @NonNull
  public final FloatingActionButtonExpandable legendButton;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomSwitchView particlesSwitch;

  @NonNull
  public final FloatingActionButton playButton;

  @NonNull
  public final ImageView sliderLockButton;

  @NonNull
  public final FloatingActionButtonExpandable poiButton;

  @NonNull
  public final CustomSlider timelineSlider;

  @NonNull
  public final MaterialTextView startDateText;

  @NonNull
  public final View bottomView;

  protected MapFragmentBinding(Object _bindingComponent, View _root, AdManagerAdViewLayout adView, View mainView, MaterialCardView cardView, MaterialTextView attributionText, FrameLayout mapContainer, MaterialTextView endDateText, FloatingActionButtonExpandable legendButton, FloatingActionButton locationButton, ConstraintLayout rootLayout, CustomSwitchView particlesSwitch, FloatingActionButton playButton, ImageView sliderLockButton, FloatingActionButtonExpandable poiButton, CustomSlider timelineSlider, MaterialTextView startDateText, View bottomView) {
    // 0 is the number of observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.mainView = mainView;
    this.cardView = cardView;
    this.attributionText = attributionText;
    this.mapContainer = mapContainer;
    this.endDateText = endDateText;
    this.legendButton = legendButton;
    this.locationButton = locationButton;
    this.rootLayout = rootLayout;
    this.particlesSwitch = particlesSwitch;
    this.playButton = playButton;
    this.sliderLockButton = sliderLockButton;
    this.poiButton = poiButton;
    this.timelineSlider = timelineSlider;
    this.startDateText = startDateText;
    this.bottomView = bottomView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.map_fragment, root, attachToRoot);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.map_fragment, null, false);
  }

  public static MapFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
