/*
 * Abstract binding that exposes a layout's recycler view and toolbar as non-null fields; a
 * subclass finds both views and passes them in, and ViewDataBinding gets zero because nothing here
 * is observed.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

public abstract class FilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  public FilterLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, BaseToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
