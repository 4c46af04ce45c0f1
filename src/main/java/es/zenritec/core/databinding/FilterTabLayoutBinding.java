/*
 * Abstract binding that exposes a custom TabLayout and a title text view from one layout as
 * non-null fields set by a subclass, with no observed local fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.tab.view.TabLayout;

public abstract class FilterTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  public FilterTabLayoutBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }
}
