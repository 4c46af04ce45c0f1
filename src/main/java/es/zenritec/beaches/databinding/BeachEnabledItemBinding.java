/*
 * Base type for a beach list item binding that exposes two ImageViews and a title TextView as
 * non-null public fields, each assigned once from the constructor arguments.
 */
package es.zenritec.beaches.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BeachEnabledItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  public BeachEnabledItemBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage, TextView titleText) {
    // Zero observed local fields, so this binding watches no observables.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }
}
