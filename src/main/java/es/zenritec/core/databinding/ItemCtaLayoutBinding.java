/*
 * Base type for a call-to-action item binding that exposes two ConstraintLayouts, a start icon, an
 * end icon and a label as public final fields, and declares no bindable variables.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCtaLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout actionLayout;

  public final ImageView icon;

  public final ImageView iconEnd;

  public final TextView label;

  public final ConstraintLayout layout;

  public ItemCtaLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout actionLayout, ImageView icon, ImageView iconEnd, TextView label,
      ConstraintLayout layout) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.actionLayout = actionLayout;
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.label = label;
    this.layout = layout;
  }
}
