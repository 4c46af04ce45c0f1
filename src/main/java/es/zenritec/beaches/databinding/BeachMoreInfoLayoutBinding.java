/*
 * Base type for the more-info card binding, exposing the content ConstraintLayout, a RecyclerView
 * and a title TextView as non-null public fields, each set once in the constructor.
 */
package es.zenritec.beaches.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BeachMoreInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public BeachMoreInfoLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleText, ConstraintLayout contentLayout) {
    // Zero observed fields. The parameter order differs from the declaration order, so subclasses
    // pass the RecyclerView first, then the title, then the content layout.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}
