/*
 * Binds the views of the item_level_cta_layout resource to typed fields. inflate creates the
 * layout without attaching it to the parent, then looks up each child by id in a fixed order
 * inside a labeled block. The first required view that is absent breaks out of the block and
 * raises a NullPointerException naming that id. vertical_space is optional and may be null. The
 * constructor only stores references, and getRoot returns the ConstraintLayout root.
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

public final class ItemLevelCtaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Null when the inflated layout has no vertical_space view, because inflate does not fail for
   * its absence.
   */
  @Nullable
  public final Space verticalSpace;

  public ItemLevelCtaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView titleText, @NonNull ImageView icon,
      @NonNull TextView subtitleText, @NonNull LottieAnimationView lottieAnimationView,
      @Nullable Space verticalSpace) {
    this.rootView = rootView;
    this.card = card;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.lottieAnimationView = lottieAnimationView;
    this.verticalSpace = verticalSpace;
  }

  @NonNull
  public static ItemLevelCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the parent only supplies layout parameters, so the caller must add
    // the returned root to a container itself.
    View rootView = inflater.inflate(R.layout.item_level_cta_layout, parent, false);
    // Required views are checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // card_content, view_v2 and view_v4 must exist even though no field keeps them, so removing
      // any of them from the layout makes inflate throw.
      id = R.id.card_content;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_level_cta_layout_view_v2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_level_cta_layout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_level_cta_layout_view_v4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_level_cta_layout_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_level_cta_layout_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      Space verticalSpace = ViewBindings.findChildViewById(rootView, R.id.vertical_space);

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // would fail here with a ClassCastException.
      return new ItemLevelCtaLayoutBinding((ConstraintLayout) rootView, card, titleText, icon,
          subtitleText, lottieAnimationView, verticalSpace);
    }
    // id still holds the last id tried, which is the missing one. For example, if card is found
    // but card_content is not, the message names card_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
