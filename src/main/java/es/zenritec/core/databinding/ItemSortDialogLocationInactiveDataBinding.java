/*
 * Holds the container, title and divider views of a sort option row, as a subclass passes them in.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSortDialogLocationInactiveDataBinding extends ViewDataBinding {
  public final ConstraintLayout linContainerItemSort;

  public final TextView title;

  public final View linContainerItemSortDivider;

  /**
   * Unlike the other sort row binding, this one takes the component and root first, then the
   * container, title and divider.
   */
  public ItemSortDialogLocationInactiveDataBinding(Object _bindingComponent, View _root,
      ConstraintLayout linContainerItemSort, TextView title, View linContainerItemSortDivider) {
    // The count 0 means there are no observed fields.
    super(_bindingComponent, _root, 0);
    this.linContainerItemSort = linContainerItemSort;
    this.title = title;
    this.linContainerItemSortDivider = linContainerItemSortDivider;
  }
}
