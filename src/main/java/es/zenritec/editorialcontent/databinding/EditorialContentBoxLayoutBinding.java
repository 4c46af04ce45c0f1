/*
 * Declares the view fields and the two padding variables shared by both width variants of the
 * editorial content box layout. Subclasses fill the fields once, in the constructor, from an array
 * of mapped views and decide what the padding setters do. errorLayout and loadingLayout are child
 * bindings of included layouts, not plain views.
 */
package es.zenritec.editorialcontent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.databinding.ErrorLayoutHolderBinding;
import es.zenritec.core.databinding.LoadingLayoutHolderBinding;

public abstract class EditorialContentBoxLayoutBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout boxLayout;

  public final TextView descriptionView;

  public final TextView dateView;

  public final TextView labelView;

  public final ConstraintLayout textLayout;

  public final ConstraintLayout footerLayout;

  public final ErrorLayoutHolderBinding errorLayout;

  // Container of the included error and loading layouts
  public final ConstraintLayout stateLayout;

  public final LoadingLayoutHolderBinding loadingLayout;

  /**
   * Nullable; where a subclass applies it, null is unboxed to 0.
   */
  public Integer parentPaddingStart;

  public Integer parentPaddingEnd;

  public EditorialContentBoxLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout boxLayout, TextView descriptionView,
      TextView dateView, TextView labelView, ConstraintLayout textLayout,
      ConstraintLayout footerLayout, ErrorLayoutHolderBinding errorLayout,
      ConstraintLayout stateLayout, LoadingLayoutHolderBinding loadingLayout) {
    // The 2 is the count of local observed fields: ids 0 and 1 are used in the subclasses'
    // onFieldChange for the error and loading child bindings.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.boxLayout = boxLayout;
    this.descriptionView = descriptionView;
    this.dateView = dateView;
    this.labelView = labelView;
    this.textLayout = textLayout;
    this.footerLayout = footerLayout;
    this.errorLayout = errorLayout;
    this.stateLayout = stateLayout;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setParentPaddingStart(Integer parentPaddingStart);

  public abstract void setParentPaddingEnd(Integer parentPaddingEnd);
}
