/*
 * Abstract binding that exposes an image view and a recycler view from one layout as non-null
 * fields, which a subclass fills in; it observes no local fields, so ViewDataBinding receives
 * zero.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterMapLayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public FilterMapLayerLayoutBinding(Object _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
