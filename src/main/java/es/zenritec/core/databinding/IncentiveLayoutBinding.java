/*
 * Base type for a layout binding that exposes an icon, a Lottie animation view, a title, a
 * subtitle and a separator as public final fields, and declares no bindable variables.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IncentiveLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LottieAnimationView animation;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The separator is typed as a plain View, so any view kind can fill it.
   */
  public final View separator;

  public IncentiveLayoutBinding(Object _bindingComponent, View _root,
      ImageView icon, LottieAnimationView animation, TextView title, TextView subtitle, View separator) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
    this.separator = separator;
  }
}
