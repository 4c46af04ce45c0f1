package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.weather.R;

/**
 * Base type of the weather_detail_layout binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil. Views the screen reads that the implementation does not
 * look up are found by id in the root.
 */
public abstract class WeatherDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout heightsTabLayout;

  @NonNull
  public final ConstraintLayout weatherDetailContainer;

  @NonNull
  public final LottieAnimationView weatherDetailIcon;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final TextView weatherDetailTitle;

  @NonNull
  public final ComposeView gridView;

  @NonNull
  public final ComposeView climogramView;

  protected WeatherDetailLayoutBinding(Object _bindingComponent, View _root, TabLayout heightsTabLayout, ConstraintLayout weatherDetailContainer, LottieAnimationView weatherDetailIcon, RecyclerView recyclerView8, TextView weatherDetailTitle) {
    super(_bindingComponent, _root, 0);
    this.heightsTabLayout = heightsTabLayout;
    this.weatherDetailContainer = weatherDetailContainer;
    this.weatherDetailIcon = weatherDetailIcon;
    this.recyclerView8 = recyclerView8;
    this.weatherDetailTitle = weatherDetailTitle;
    this.gridView = _root.findViewById(R.id.grid_view);
    this.climogramView = _root.findViewById(R.id.climogram_view);
  }

  @NonNull
  public static WeatherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.weather_detail_layout, root, attachToRoot);
  }

  @NonNull
  public static WeatherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.weather_detail_layout, null, false);
  }

  public static WeatherDetailLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
