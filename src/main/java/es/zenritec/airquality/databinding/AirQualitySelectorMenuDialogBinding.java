/*
 * Holds the views of one inflated layout: a CoordinatorLayout root and a ComposeView inside it.
 * getRoot() returns the root, so the whole layout can be attached as one view.
 */
package es.zenritec.airquality.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class AirQualitySelectorMenuDialogBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ComposeView composeView;

  public AirQualitySelectorMenuDialogBinding(CoordinatorLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
