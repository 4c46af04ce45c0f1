package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.databinding.LoadingLayoutHolderBinding;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.weatherapp.R;

/**
 * Binding of widget_config_fragment, with the views WidgetConfigFragmentBindingImpl hands over and
 * the three included layouts (loading holder, location and appearance configuration).
 */
public abstract class WidgetConfigFragmentBinding extends ViewDataBinding {
  public final WidgetAppearanceConfigBinding widgetAppearance;

  public final ConstraintLayout addAppearenceBtn;

  public final TextView infoOneText;

  public final LinearLayout okButton;

  public final ConstraintLayout container;

  public final LoadingLayoutHolderBinding loadingLayoutHolder;

  public final WidgetLocationConfigBinding locationConfigForFragment;

  public final ConstraintLayout iconAdd;

  public final TabLayout scrollView;

  public final ConstraintLayout innerContainer;

  public final MaterialCardView appearanceHeader;

  public final BaseToolbar toolbar;

  protected WidgetConfigFragmentBinding(Object _bindingComponent, View _root,
      WidgetAppearanceConfigBinding widgetAppearance, ConstraintLayout addAppearenceBtn,
      TextView infoOneText, LinearLayout okButton, ConstraintLayout container,
      LoadingLayoutHolderBinding loadingLayoutHolder,
      WidgetLocationConfigBinding locationConfigForFragment, ConstraintLayout iconAdd,
      TabLayout scrollView, ConstraintLayout innerContainer, MaterialCardView appearanceHeader,
      BaseToolbar toolbar) {
    super(_bindingComponent, _root, 3);
    this.widgetAppearance = widgetAppearance;
    this.addAppearenceBtn = addAppearenceBtn;
    this.infoOneText = infoOneText;
    this.okButton = okButton;
    this.container = container;
    this.loadingLayoutHolder = loadingLayoutHolder;
    this.locationConfigForFragment = locationConfigForFragment;
    this.iconAdd = iconAdd;
    this.scrollView = scrollView;
    this.innerContainer = innerContainer;
    this.appearanceHeader = appearanceHeader;
    this.toolbar = toolbar;
  }

  public static WidgetConfigFragmentBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_config_fragment, null, false);
  }
}
