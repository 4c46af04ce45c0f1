/*
 * Declares the views and three nullable Boolean settings that the item card layout bindings share.
 * A subclass locates the views and passes each one to the constructor, or passes null where its
 * layout lacks that view, and the constructor stores them in final fields. Callers change the
 * settings through the three abstract setters. Each subclass decides which settings mark work and
 * reach the views.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemSimpleCtaLayoutBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the subclasses read it through safeUnbox, which treats null as
   * false.
   */
  public Boolean mCompatPadding;

  /**
   * Only the w600dp binding's executeBindings reads this; the other binding just stores it.
   */
  public Boolean mDetailsVisible;

  /**
   * Nullable like the other settings; null unboxes to false, so it selects the same radius
   * resource as false.
   */
  public Boolean mCompact;

  /**
   * Typed as a plain View. One binding casts it to MaterialCardView when binding; the w600dp
   * binding puts the view with id container here and keeps its card in a separate field.
   */
  public final View cardView;

  public final View bottomDivider;

  public final View middleDivider;

  public final View contentContainer;

  public final TextView itemDescription;

  public final LottieAnimationView itemArrow;

  public final TextView itemTitle;

  public final ConstraintLayout linContainerContent;

  public final View sideDivider;

  public final ImageView itemImage;

  public final ImageView itemImageRight;

  public final ImageView itemImageRightAlt;

  public final View itemSeparator;

  public final View topDivider;

  public final TextView itemLabel;

  public final View itemDivider;

  public final Space bottomSpace;

  /**
   * Stores every argument as given, with no checks. A subclass passes null for a view its layout
   * lacks, so any code that uses these fields must allow for null where a variant does that.
   */
  public ItemSimpleCtaLayoutBinding(Object _bindingComponent, View _root, View cardView,
      View bottomDivider, View middleDivider, View contentContainer, TextView itemDescription,
      LottieAnimationView itemArrow, TextView itemTitle, ConstraintLayout linContainerContent,
      View sideDivider, ImageView itemImage, ImageView itemImageRight,
      ImageView itemImageRightAlt, View itemSeparator, View topDivider, TextView itemLabel,
      View itemDivider, Space bottomSpace) {
    // The count 0 tells ViewDataBinding that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.bottomDivider = bottomDivider;
    this.middleDivider = middleDivider;
    this.contentContainer = contentContainer;
    this.itemDescription = itemDescription;
    this.itemArrow = itemArrow;
    this.itemTitle = itemTitle;
    this.linContainerContent = linContainerContent;
    this.sideDivider = sideDivider;
    this.itemImage = itemImage;
    this.itemImageRight = itemImageRight;
    this.itemImageRightAlt = itemImageRightAlt;
    this.itemSeparator = itemSeparator;
    this.topDivider = topDivider;
    this.itemLabel = itemLabel;
    this.itemDivider = itemDivider;
    this.bottomSpace = bottomSpace;
  }

  /**
   * Every implementation stores the value; whether it also marks a dirty bit and schedules a
   * rebind depends on the subclass.
   */
  public abstract void setDetailsVisible(Boolean detailsVisible);

  public abstract void setCompatPadding(Boolean compatPadding);

  public abstract void setCompact(Boolean compact);
}
