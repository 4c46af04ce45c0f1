/*
 * Abstract binding holding a title text view and a recycler view; its constructor takes the root
 * first and the binding component last, then hands both to ViewDataBinding in that class's order.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexboxBarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public FlexboxBarBinding(View _root, TextView titleText, RecyclerView recyclerView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
