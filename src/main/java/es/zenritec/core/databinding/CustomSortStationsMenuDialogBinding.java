/*
 * Abstract base that holds the icon, list and two divider views of a station-sorting menu dialog
 * as public final fields. The dividers are typed as plain View, and the base is told to track 0
 * observable fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomSortStationsMenuDialogBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final View topDivider;

  public final View bottomDivider;

  public CustomSortStationsMenuDialogBinding(Object _bindingComponent, View _root,
      ImageView iconView, RecyclerView recyclerView, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
