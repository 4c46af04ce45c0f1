package es.zenritec.coretemp.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for a custom sort stations menu dialog.
 */
public final class CustomSortStationsMenuDialogBinding implements ViewBinding {
  /**
   * The coordinator layout for the dialog.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The compose view for the dialog.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Constructs a view binding with the provided root view and compose view.
   *
   * @param rootView the coordinator layout for the dialog
   * @param composeView the compose view for the dialog
   */
  public CustomSortStationsMenuDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView) {
    // The NonNull annotations are not checked here, so callers must pass real views.
    this.rootView = rootView;
    this.composeView = composeView;
  }

  /**
   * Returns the root view of the view binding.
   *
   * @return the root view of the view binding
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same CoordinatorLayout given to the constructor is returned on every call.
    return rootView;
  }
}
