/*
 * Abstract base that keeps the icon, list, subtitle and title views of a legend dialog as public
 * final fields, set once in the constructor. It registers no observable fields with
 * ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomLegendDialogBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  public CustomLegendDialogBinding(Object _bindingComponent, View _root,
      ImageView iconView, RecyclerView recyclerView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
