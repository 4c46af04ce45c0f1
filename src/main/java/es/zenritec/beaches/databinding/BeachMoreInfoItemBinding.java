/*
 * Base type for a more-info list item binding that exposes an icon ImageView and title and
 * subtitle TextViews as non-null public fields.
 */
package es.zenritec.beaches.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BeachMoreInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The binding component is the last argument, and titleText comes before subtitleText, so
   * subclasses must keep this order.
   */
  public BeachMoreInfoItemBinding(View _root, ImageView iconImage, TextView titleText,
      TextView subtitleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
