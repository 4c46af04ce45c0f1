package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.weatherapp.presentation.view.widget.BindingInflater;

/**
 * Binding of widget_config_fragment.xml as WidgetConfigFragment reads it; BindingInflater looks the
 * views up and builds it, the fields in the order of its constructor call.
 */
public final class WidgetConfigFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView advertising;

  @NonNull
  public final TextView cwDateTv;

  @NonNull
  public final LinearLayout emptyFavoritesContainer;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ComposeView frameBackgroundTemp;

  @NonNull
  public final android.view.View loadingProgressView;

  @NonNull
  public final TabLayout nestedTabLayout;

  @NonNull
  public final ConstraintLayout noFavContainer;

  @NonNull
  public final MaterialCardView noFavCv;

  @NonNull
  public final FrameLayout widgetContainer;

  @NonNull
  public final MaterialCardView widgetPreviewCard;

  @NonNull
  public final BaseToolbar widgetToolbar;

  public WidgetConfigFragmentBinding(ConstraintLayout rootView, ComposeView advertising, TextView cwDateTv, LinearLayout emptyFavoritesContainer, ConstraintLayout emptyState, ComposeView frameBackgroundTemp, android.view.View loadingProgressView, TabLayout nestedTabLayout, ConstraintLayout noFavContainer, MaterialCardView noFavCv, FrameLayout widgetContainer, MaterialCardView widgetPreviewCard, BaseToolbar widgetToolbar) {
    this.rootView = rootView;
    this.advertising = advertising;
    this.cwDateTv = cwDateTv;
    this.emptyFavoritesContainer = emptyFavoritesContainer;
    this.emptyState = emptyState;
    this.frameBackgroundTemp = frameBackgroundTemp;
    this.loadingProgressView = loadingProgressView;
    this.nestedTabLayout = nestedTabLayout;
    this.noFavContainer = noFavContainer;
    this.noFavCv = noFavCv;
    this.widgetContainer = widgetContainer;
    this.widgetPreviewCard = widgetPreviewCard;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return BindingInflater.INSTANCE.invoke(inflater);
  }
}
