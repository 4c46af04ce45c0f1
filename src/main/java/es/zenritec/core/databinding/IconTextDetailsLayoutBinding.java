/*
 * Abstract binding that exposes two image views and two text views of one layout, plus a bindable
 * IconTextDetailsDisplayModel that a subclass binds into the views.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.model.customview.IconTextDetailsDisplayModel;

public abstract class IconTextDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * IconTextDetailsLayoutBindingImpl assigns this in setDisplayModel and reads it during
   * executeBindings.
   */
  @Bindable
  public IconTextDetailsDisplayModel displayModel;

  public IconTextDetailsLayoutBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * IconTextDetailsLayoutBindingImpl stores the model, flags it dirty and requests a rebind; null
   * is accepted.
   */
  public abstract void setDisplayModel(@Nullable IconTextDetailsDisplayModel displayModel);
}
