/*
 * Abstract binding that exposes four views of one layout (a toolbar, a search box, a recycler view
 * and an info layout) as non-null fields that a subclass supplies.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.core.presentation.view.customview.SearchBoxLayout;

public abstract class FilterRegionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageInfoLayout infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final SearchBoxLayout searchBox;

  public FilterRegionLayoutBinding(Object _bindingComponent, View _root,
      ImageInfoLayout infoLayout, RecyclerView recyclerView, BaseToolbar toolbar,
      SearchBoxLayout searchBox) {
    // Zero observable local fields are declared, so ViewDataBinding holds no field listeners for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.searchBox = searchBox;
  }
}
