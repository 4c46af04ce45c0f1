/*
 * Base type for a layout binding that exposes an icon ImageView and a text TextView and holds one
 * bindable IconTextDisplayModel, which subclasses store through setModel.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.model.customview.IconTextDisplayModel;

public abstract class IconTextLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IconTextDisplayModel model;

  public final ImageView icon;

  public final TextView text;

  public IconTextLayoutBinding(Object _bindingComponent, View _root, ImageView icon, TextView text) {
    // A local field count of 0 means this binding observes no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.text = text;
  }

  public IconTextDisplayModel getModel() {
    return model;
  }

  public abstract void setModel(IconTextDisplayModel model);
}
