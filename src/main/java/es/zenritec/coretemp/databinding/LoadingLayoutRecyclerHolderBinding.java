/*
 * Wraps an already created ConstraintLayout as a view binding with no child fields. getRoot
 * returns that same layout, and this class offers no inflate method.
 */
package es.zenritec.coretemp.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutRecyclerHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LoadingLayoutRecyclerHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
