/*
 * Holds the views of a dialog layout whose root is a CoordinatorLayout with a ComposeView inside
 * it. getRoot hands back the coordinator given to the constructor.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class SortStationsMenuDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public SortStationsMenuDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    // Exposed so callers can set Compose content on this view after inflating the layout.
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
