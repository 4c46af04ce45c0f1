package es.zenritec.weatherapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.CustomSwitchView;

/**
 * Binding of widget_appearance_config, with the views WidgetAppearanceConfigBindingImpl hands over.
 */
public abstract class WidgetAppearanceConfigBinding extends ViewDataBinding {
  public final ConstraintLayout iconInfo;

  public final LinearLayout HeaderBackground;

  public final ConstraintLayout appBackgroundInfoRoot;

  public final CustomSwitchView transparencySwitchOut;

  public final CustomSwitchView transparencySwitch;

  public final ConstraintLayout appSelectorIcon;

  public final ImageView appSelectorRoot;

  public final ConstraintLayout appInfoIcon;

  public final ImageView widgetAppInfoContainer;

  protected WidgetAppearanceConfigBinding(Object _bindingComponent, View _root,
      ConstraintLayout iconInfo, LinearLayout HeaderBackground,
      ConstraintLayout appBackgroundInfoRoot, CustomSwitchView transparencySwitchOut,
      CustomSwitchView transparencySwitch, ConstraintLayout appSelectorIcon,
      ImageView appSelectorRoot, ConstraintLayout appInfoIcon, ImageView widgetAppInfoContainer) {
    super(_bindingComponent, _root, 0);
    this.iconInfo = iconInfo;
    this.HeaderBackground = HeaderBackground;
    this.appBackgroundInfoRoot = appBackgroundInfoRoot;
    this.transparencySwitchOut = transparencySwitchOut;
    this.transparencySwitch = transparencySwitch;
    this.appSelectorIcon = appSelectorIcon;
    this.appSelectorRoot = appSelectorRoot;
    this.appInfoIcon = appInfoIcon;
    this.widgetAppInfoContainer = widgetAppInfoContainer;
  }
}
