package es.zenritec.weatherapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of widget_location_config, with the views WidgetLocationConfigBindingImpl hands over.
 */
public abstract class WidgetLocationConfigBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView locationArrowBtn;

  public final TextView upperEmptyState;

  public final ImageView currentLocationName;

  public final ConstraintLayout topConfigurationInfo;

  public final ConstraintLayout deleteLocationBtn;

  public final ImageView container;

  public final ConstraintLayout title;

  public final TextView bottomEmptyState;

  public final ConstraintLayout addLocationButton;

  public final ImageView addLocationTextView;

  protected WidgetLocationConfigBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView locationArrowBtn, TextView upperEmptyState,
      ImageView currentLocationName, ConstraintLayout topConfigurationInfo,
      ConstraintLayout deleteLocationBtn, ImageView container, ConstraintLayout title,
      TextView bottomEmptyState, ConstraintLayout addLocationButton, ImageView addLocationTextView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.locationArrowBtn = locationArrowBtn;
    this.upperEmptyState = upperEmptyState;
    this.currentLocationName = currentLocationName;
    this.topConfigurationInfo = topConfigurationInfo;
    this.deleteLocationBtn = deleteLocationBtn;
    this.container = container;
    this.title = title;
    this.bottomEmptyState = bottomEmptyState;
    this.addLocationButton = addLocationButton;
    this.addLocationTextView = addLocationTextView;
  }
}
