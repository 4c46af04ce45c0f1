package es.zenritec.editorialcontent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base class of item_box_content.xml (default and w600dp); the fields follow the order of the
 * implementations' constructor calls and carry the names EditorialBoxAdapter reads.
 */
public abstract class ItemBoxContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContentContainer;

  @NonNull
  public final ShapeableImageView itemContentImage;

  @NonNull
  public final ConstraintLayout itemContentSponsorBackground;

  @NonNull
  public final ShapeableImageView itemContentActionButton;

  @NonNull
  public final LinearLayout itemContentSponsorContainer;

  @NonNull
  public final ImageView itemContentSponsorImage;

  @NonNull
  public final TextView sponsorText;

  protected ItemBoxContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout itemContentContainer, ShapeableImageView itemContentImage,
      ConstraintLayout itemContentSponsorBackground, ShapeableImageView itemContentActionButton,
      LinearLayout itemContentSponsorContainer, ImageView itemContentSponsorImage,
      TextView sponsorText) {
    super(_bindingComponent, _root, 0);
    this.itemContentContainer = itemContentContainer;
    this.itemContentImage = itemContentImage;
    this.itemContentSponsorBackground = itemContentSponsorBackground;
    this.itemContentActionButton = itemContentActionButton;
    this.itemContentSponsorContainer = itemContentSponsorContainer;
    this.itemContentSponsorImage = itemContentSponsorImage;
    this.sponsorText = sponsorText;
  }
}
