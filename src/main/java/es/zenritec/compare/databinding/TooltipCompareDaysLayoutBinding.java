/*
 * Implements ViewBinding for a tooltip layout; its getRoot always returns null.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TooltipCompareDaysLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
