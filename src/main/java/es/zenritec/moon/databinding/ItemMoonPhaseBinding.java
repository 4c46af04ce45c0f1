/*
 * Holds the typed views of the moon phase list item, an image and two texts, which the subclass
 * constructor passes in once.
 */
package es.zenritec.moon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoonPhaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ItemMoonPhaseBinding(View _root, ImageView phaseImage, TextView primaryText,
      TextView secondaryText, Object _bindingComponent) {
    // The 0 tells the base class there are no observable fields to track for this layout.
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.phaseImage = phaseImage;
  }

  @NonNull
  public final ImageView phaseImage;
}
