/*
 * Holds the four views of a sort option row: the check image, the row container, its divider and
 * the title.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSortDialogDataBinding extends ViewDataBinding {
  public final ImageView imageCheck;

  public final ConstraintLayout linContainerItemSort;

  public final View linContainerItemSortDivider;

  public final TextView title;

  /**
   * The parameter order differs from the other bindings. Root comes first and the binding
   * component last, with divider, image, title and container in between, so a caller must match
   * this order exactly.
   */
  public ItemSortDialogDataBinding(View root_, View linContainerItemSortDivider,
      ImageView imageCheck, TextView title, ConstraintLayout linContainerItemSort,
      Object _bindingComponent) {
    super(_bindingComponent, root_, 0);
    this.imageCheck = imageCheck;
    this.linContainerItemSort = linContainerItemSort;
    this.linContainerItemSortDivider = linContainerItemSortDivider;
    this.title = title;
  }
}
