/*
 * Holds the five views of a Ctagroup box layout as final fields assigned once: the card, the item
 * RecyclerView, a divider, and title and subtitle texts. The constructor order is card, list,
 * divider, title, subtitle, and 0 observed-field slots go up to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class BoxCtagroupLayoutBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final View divider;

  public final RecyclerView itemsList;

  public final TextView subtitleText;

  public final TextView titleText;

  public BoxCtagroupLayoutBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, RecyclerView itemsList, View divider, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.itemsList = itemsList;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
