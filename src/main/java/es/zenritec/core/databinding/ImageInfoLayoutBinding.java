/*
 * Base type for a layout binding with one image and two text views. It holds an
 * ImageInfoDisplayModel in the public field mModel, which subclasses fill through setModel.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel;

public abstract class ImageInfoLayoutBinding extends ViewDataBinding {
  public ImageInfoDisplayModel mModel;

  public final ImageView image;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Here the binding component is the last parameter, after the three views, so subclasses must
   * pass it in that position.
   */
  public ImageInfoLayoutBinding(View _root, ImageView image, TextView primaryText,
      TextView secondaryText, Object _bindingComponent) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setModel(ImageInfoDisplayModel model);
}
