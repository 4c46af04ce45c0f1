/*
 * Base type for a level call-to-action item binding. It exposes a container, a CTA text, an icon,
 * a subtitle, a Lottie trophy animation and a Space as public final fields, and holds two bindable
 * Boolean variables, highlighted and selected. The getters return the stored values as they are,
 * and subclasses implement the setters.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemLevelCtaLayoutBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null is a possible value besides true and false, and getHighlighted returns
   * it as is.
   */
  @Bindable
  protected Boolean highlighted;

  /**
   * Also a boxed Boolean, so getSelected can return null.
   */
  @Bindable
  protected Boolean selected;

  public final ConstraintLayout container;

  public final TextView cta;

  public final ImageView deportesAzulIcon;

  public final TextView deportesAzulSubtitle;

  public final LottieAnimationView deportesAzulWinTrophyLevel3;

  public final Space space;

  public ItemLevelCtaLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView cta, ImageView deportesAzulIcon,
      TextView deportesAzulSubtitle, LottieAnimationView deportesAzulWinTrophyLevel3, Space space) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.cta = cta;
    this.deportesAzulIcon = deportesAzulIcon;
    this.deportesAzulSubtitle = deportesAzulSubtitle;
    this.deportesAzulWinTrophyLevel3 = deportesAzulWinTrophyLevel3;
    this.space = space;
  }

  public Boolean getHighlighted() {
    return highlighted;
  }

  public abstract void setHighlighted(Boolean highlighted);

  public Boolean getSelected() {
    return selected;
  }

  public abstract void setSelected(Boolean selected);
}
