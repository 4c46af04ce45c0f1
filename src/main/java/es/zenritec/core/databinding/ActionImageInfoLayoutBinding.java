/*
 * Declares the binding surface shared by the action image-info layouts. It holds view references
 * for an icon with an overlay, title, subtitle and detail text, two DefaultButtons, a divider and
 * a spacer, plus the ImageInfoDisplayModel whose strings fill the texts.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel;
import es.zenritec.core.presentation.view.customview.DefaultButton;

public abstract class ActionImageInfoLayoutBinding extends ViewDataBinding {

  public final ImageView icon;

  public final DefaultButton actionButton;

  public final TextView titleView;

  public final ImageView iconOverlay;

  public final TextView subtitleView;

  public final TextView detailView;

  /**
   * Null in ActionImageInfoLayoutBindingImpl and in ActionImageInfoLayoutBindingW600dpImpl, so
   * check for null before using it.
   */
  public final View divider;

  /**
   * Set by ActionImageInfoLayoutBindingImpl, but null in the W360dp and W600dp variants.
   */
  public final Space spacer;

  public final DefaultButton secondaryButton;

  public ImageInfoDisplayModel mImageInfo;

  public ActionImageInfoLayoutBinding(Object _bindingComponent, View _root,
      ImageView icon, DefaultButton actionButton, TextView titleView, ImageView iconOverlay,
      TextView subtitleView, TextView detailView, View divider, Space spacer,
      DefaultButton secondaryButton) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.iconOverlay = iconOverlay;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.divider = divider;
    this.spacer = spacer;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Each variant stores the model, marks it dirty and schedules a rebind. The views change only
   * later, in executeBindings.
   */
  public abstract void setImageInfo(ImageInfoDisplayModel imageInfo);
}
