/*
 * Abstract binding for the warning legend layout that exposes only its divider view. The 0 means
 * no observable fields are tracked.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WarningLegendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public WarningLegendLayoutBinding(Object _bindingComponent, View _root, View divider) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
  }
}
