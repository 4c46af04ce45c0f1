package es.zenritec.coretemp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root ConstraintLayout and the ComposeView it was built with. getRoot returns that
 * root.
 */
public final class FilterMapLayerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public FilterMapLayerLayoutBinding(ConstraintLayout rootView,
      ImageView ivFilterSelected, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
