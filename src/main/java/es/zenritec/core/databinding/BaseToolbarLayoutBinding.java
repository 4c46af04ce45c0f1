package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The toolbar's views: the left, right and second right icons, the title, and the sponsor block
 * (container, background image, logo, gradient overlay, separator and text). The 0 passed to
 * super means no observable fields are tracked.
 */
public abstract class BaseToolbarLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout baseToolbarLayout;

  public final ImageView baseToolbarLeftIcon;

  public final TextView baseToolbarLeftText;

  public final ImageView baseToolbarOneRightIcon;

  public final TextView title;

  public final ImageView baseToolbarTwoRightIcon;

  public final ConstraintLayout sponsorContainer;

  public final View sponsorTransparent;

  public final ImageView sponsorImageTest;

  public final ImageView sponsorLogo;

  public final ConstraintLayout sponsorLogoContainer;

  public final View sponsorSeparator;

  public final TextView sponsorText;

  public BaseToolbarLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout baseToolbarLayout, ImageView baseToolbarLeftIcon, TextView baseToolbarLeftText,
      ImageView baseToolbarOneRightIcon, TextView title, ImageView baseToolbarTwoRightIcon,
      ConstraintLayout sponsorContainer, View sponsorTransparent, ImageView sponsorImageTest,
      ImageView sponsorLogo, ConstraintLayout sponsorLogoContainer, View sponsorSeparator,
      TextView sponsorText) {
    super(_bindingComponent, _root, 0);
    this.baseToolbarLayout = baseToolbarLayout;
    this.baseToolbarLeftIcon = baseToolbarLeftIcon;
    this.baseToolbarLeftText = baseToolbarLeftText;
    this.baseToolbarOneRightIcon = baseToolbarOneRightIcon;
    this.title = title;
    this.baseToolbarTwoRightIcon = baseToolbarTwoRightIcon;
    this.sponsorContainer = sponsorContainer;
    this.sponsorTransparent = sponsorTransparent;
    this.sponsorImageTest = sponsorImageTest;
    this.sponsorLogo = sponsorLogo;
    this.sponsorLogoContainer = sponsorLogoContainer;
    this.sponsorSeparator = sponsorSeparator;
    this.sponsorText = sponsorText;
  }
}
