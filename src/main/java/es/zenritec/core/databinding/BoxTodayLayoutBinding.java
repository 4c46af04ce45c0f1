/*
 * Abstract base that holds four views of a today layout as public final fields, which its concrete
 * bindings fill. It passes 0 as the local field count to ViewDataBinding, so no observable fields
 * are tracked.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class BoxTodayLayoutBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final MaterialCardView cardView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public BoxTodayLayoutBinding(Object _bindingComponent, View _root,
      ImageView imageView, MaterialCardView cardView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
