/*
 * Binds the filter map layer layout. inflate builds it with no parent and passes the root, a
 * filter image and the compose view to the constructor. The constructor keeps the compose view and
 * finds the close icon itself.
 */
package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterMapLayerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final ImageView ivClose;

  public FilterMapLayerLayoutBinding(ConstraintLayout rootView,
      ImageView ivFilterSelected, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
    // None of these findViewById lookups is checked, so a field is null when the layout lacks that
    // id, whereas the other bindings throw instead.
    this.ivClose = rootView.findViewById(es.zenritec.coretemp.R.id.iv_close);
  }

  public static FilterMapLayerLayoutBinding inflate(LayoutInflater inflater) {
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(es.zenritec.coretemp.R.layout.filter_map_layer_layout, null, false);
    return new FilterMapLayerLayoutBinding(root, root.findViewById(es.zenritec.coretemp.R.id.iv_filter_selected), root.findViewById(es.zenritec.coretemp.R.id.compose_view));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
