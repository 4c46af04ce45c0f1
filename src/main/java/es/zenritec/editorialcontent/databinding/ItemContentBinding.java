package es.zenritec.editorialcontent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel;

/**
 * Base class of item_content.xml; the fields follow the order of its implementation's constructor
 * call and carry the names the implementation and EditorialContentAdapter read.
 */
public abstract class ItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editorialContentAuthorIcon;

  @NonNull
  public final ConstraintLayout editorialContentAuthorInfo;

  @NonNull
  public final TextView editorialContentAuthorName;

  @NonNull
  public final TextView editorialContentAuthorUser;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView editorialContentSponsorBackground;

  @NonNull
  public final ConstraintLayout editorialContentContainer;

  @NonNull
  public final ShapeableImageView editorialContentImage;

  @NonNull
  public final LinearLayout editorialContentSponsorContainer;

  @NonNull
  public final ImageView editorialContentSponsorImage;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected EditorialContentDisplayModel displayModel;

  protected ItemContentBinding(Object _bindingComponent, View _root,
      ImageView editorialContentAuthorIcon, ConstraintLayout editorialContentAuthorInfo,
      TextView editorialContentAuthorName, TextView editorialContentAuthorUser,
      TextView categoryView, TextView contentView, TextView timeView,
      ImageView editorialContentSponsorBackground, ConstraintLayout editorialContentContainer,
      ShapeableImageView editorialContentImage, LinearLayout editorialContentSponsorContainer,
      ImageView editorialContentSponsorImage, TextView sponsorText, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.editorialContentAuthorIcon = editorialContentAuthorIcon;
    this.editorialContentAuthorInfo = editorialContentAuthorInfo;
    this.editorialContentAuthorName = editorialContentAuthorName;
    this.editorialContentAuthorUser = editorialContentAuthorUser;
    this.categoryView = categoryView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.editorialContentSponsorBackground = editorialContentSponsorBackground;
    this.editorialContentContainer = editorialContentContainer;
    this.editorialContentImage = editorialContentImage;
    this.editorialContentSponsorContainer = editorialContentSponsorContainer;
    this.editorialContentSponsorImage = editorialContentSponsorImage;
    this.sponsorText = sponsorText;
    this.titleView = titleView;
  }

  public abstract void setDisplayModel(@Nullable EditorialContentDisplayModel displayModel);
}
