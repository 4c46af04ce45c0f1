/*
 * Binds the views of the item_simple_cta_layout resource to typed fields, including a nested
 * DividerViewBinding for the divider. inflate creates the layout without attaching it to the
 * parent and checks required children one by one inside a labeled block, so the first one missing
 * ends the block and raises a NullPointerException with its resource name. The decorations, bottom
 * background, bottom start and end views and vertical_space are looked up without a check and stay
 * null if absent. The constructor is called only after every required lookup succeeds, and getRoot
 * returns the ConstraintLayout root.
 */
package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import es.zenritec.coretemp.R;

public final class ItemSimpleCtaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Null when the layout has no top_decoration view, since it is looked up but never checked.
   */
  @Nullable
  public final View topDecoration;

  @Nullable
  public final View bottomDecoration;

  /**
   * A nested binding built from the divider_view child rather than the raw view.
   */
  @NonNull
  public final DividerViewBinding divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomRightPartCta;

  /**
   * Null when bottom_background is absent, because inflate does not require it.
   */
  @Nullable
  public final View bottomBackground;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ImageView bottomIcon;

  /**
   * Null when bottom_start_view is absent. Like bottomEndView, it is optional.
   */
  @Nullable
  public final View bottomStartView;

  @Nullable
  public final View bottomEndView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View bottomLine;

  @Nullable
  public final Space verticalSpace;

  public ItemSimpleCtaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @Nullable View topDecoration,
      @Nullable View bottomDecoration, @NonNull DividerViewBinding divider,
      @NonNull TextView titleText, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout bottomRightPartCta,
      @Nullable View bottomBackground, @NonNull ImageView bottomImage,
      @NonNull ImageView bottomArrow, @NonNull ImageView bottomIcon,
      @Nullable View bottomStartView, @Nullable View bottomEndView, @NonNull TextView bottomText,
      @NonNull View bottomLine, @Nullable Space verticalSpace) {
    this.rootView = rootView;
    this.card = card;
    this.topDecoration = topDecoration;
    this.bottomDecoration = bottomDecoration;
    this.divider = divider;
    this.titleText = titleText;
    this.lottieAnimation = lottieAnimation;
    this.subtitleText = subtitleText;
    this.bottomRightPartCta = bottomRightPartCta;
    this.bottomBackground = bottomBackground;
    this.bottomImage = bottomImage;
    this.bottomArrow = bottomArrow;
    this.bottomIcon = bottomIcon;
    this.bottomStartView = bottomStartView;
    this.bottomEndView = bottomEndView;
    this.bottomText = bottomText;
    this.bottomLine = bottomLine;
    this.verticalSpace = verticalSpace;
  }

  @NonNull
  public static ItemSimpleCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only provides layout parameters and the caller adds the
    // root to a container.
    View rootView = inflater.inflate(R.layout.item_simple_cta_layout, parent, false);
    // Required views are checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, R.id.card_content);
      // These two decoration lookups have no null check. A layout without them still binds and
      // leaves the fields null.
      View topDecoration = ViewBindings.findChildViewById(rootView, R.id.top_decoration);
      View bottomDecoration = ViewBindings.findChildViewById(rootView, R.id.bottom_decoration);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      // bind runs only after the null check above, so it is never given a null view.
      DividerViewBinding divider = DividerViewBinding.bind(dividerView);

      // view_v5 must be present even though no field keeps it, so deleting it from the layout
      // makes inflate throw.
      id = R.id.item_simple_cta_layout_view_v5;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_simple_cta_layout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The subtitle is bound from the dual_header_layout_subtitle_text id, so renaming that id in
      // this layout breaks this lookup.
      id = R.id.dual_header_layout_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bottom_right_part_cta;
      ConstraintLayout bottomRightPartCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightPartCta == null) {
        break missingId;
      }

      View bottomBackground = ViewBindings.findChildViewById(rootView, R.id.bottom_background);

      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottom_arrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.bottom_icon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      // Both bottom side views are optional and are skipped by the missing-view check.
      View bottomStartView = ViewBindings.findChildViewById(rootView, R.id.bottom_start_view);
      View bottomEndView = ViewBindings.findChildViewById(rootView, R.id.bottom_end_view);

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      Space verticalSpace = ViewBindings.findChildViewById(rootView, R.id.vertical_space);

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ItemSimpleCtaLayoutBinding((ConstraintLayout) rootView, card, topDecoration,
          bottomDecoration, divider, titleText, lottieAnimation, subtitleText, bottomRightPartCta,
          bottomBackground, bottomImage, bottomArrow, bottomIcon, bottomStartView, bottomEndView,
          bottomText, bottomLine, verticalSpace);
    }
    // id holds the last id assigned, which is the one that failed. For example, if bottom_image is
    // found but bottom_arrow is not, the message names bottom_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
