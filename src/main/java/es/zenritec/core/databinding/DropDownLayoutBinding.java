package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of drop_down_layout.xml; the fields follow the order of its constructor call and
 * carry the names DropdownHolder reads.
 */
public abstract class DropDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterItemValue;

  @NonNull
  public final ImageView filterItemClear;

  @NonNull
  public final TextView filterItemEnabledTitle;

  @NonNull
  public final TextView filterItemDisabledTitle;

  @NonNull
  public final ConstraintLayout filterItemDisabledContainer;

  @NonNull
  public final ConstraintLayout filterItemEnabledContainer;

  public DropDownLayoutBinding(Object _bindingComponent, View _root, TextView filterItemValue,
      ImageView filterItemClear, TextView filterItemEnabledTitle, TextView filterItemDisabledTitle,
      ConstraintLayout filterItemDisabledContainer, ConstraintLayout filterItemEnabledContainer) {
    super(_bindingComponent, _root, 0);
    this.filterItemValue = filterItemValue;
    this.filterItemClear = filterItemClear;
    this.filterItemEnabledTitle = filterItemEnabledTitle;
    this.filterItemDisabledTitle = filterItemDisabledTitle;
    this.filterItemDisabledContainer = filterItemDisabledContainer;
    this.filterItemEnabledContainer = filterItemEnabledContainer;
  }
}
