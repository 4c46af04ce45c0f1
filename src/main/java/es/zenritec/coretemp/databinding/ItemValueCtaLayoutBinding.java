/*
 * Binds the views of the item_value_cta_layout resource to typed fields, with an extra value_text
 * field and a nested DividerViewBinding for the divider. inflate creates the layout detached from
 * the parent, then checks required children in a fixed order inside a labeled block. The first
 * absent one ends the block and raises a NullPointerException naming its resource. The
 * decorations, bottom background, bottom start and end views and vertical_space are optional and
 * may stay null. The constructor only stores references, and getRoot returns the ConstraintLayout
 * root.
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

import com.google.android.material.card.MaterialCardView;
import es.zenritec.coretemp.R;

public final class ItemValueCtaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Null when top_decoration is absent, because inflate looks it up without a check.
   */
  @Nullable
  public final View topDecoration;

  @Nullable
  public final View bottomDecoration;

  /**
   * A nested binding built from the divider_view child, not the raw view.
   */
  @NonNull
  public final DividerViewBinding divider;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from value_text, which inflate requires.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomRightPartCta;

  /**
   * Null when bottom_background is absent from the layout.
   */
  @Nullable
  public final View bottomBackground;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ImageView bottomIcon;

  @Nullable
  public final View bottomStartView;

  @Nullable
  public final View bottomEndView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View bottomLine;

  /**
   * Null when vertical_space is absent. It is the last lookup and is never checked.
   */
  @Nullable
  public final Space verticalSpace;

  public ItemValueCtaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @Nullable View topDecoration,
      @Nullable View bottomDecoration, @NonNull DividerViewBinding divider,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout bottomRightPartCta, @Nullable View bottomBackground,
      @NonNull ImageView bottomImage, @NonNull ImageView bottomArrow,
      @NonNull ImageView bottomIcon, @Nullable View bottomStartView,
      @Nullable View bottomEndView, @NonNull TextView bottomText, @NonNull View bottomLine,
      @Nullable Space verticalSpace) {
    this.rootView = rootView;
    this.card = card;
    this.topDecoration = topDecoration;
    this.bottomDecoration = bottomDecoration;
    this.divider = divider;
    this.titleText = titleText;
    this.valueText = valueText;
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
  public static ItemValueCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only provides layout parameters and the caller must add
    // the root itself.
    View rootView = inflater.inflate(R.layout.item_value_cta_layout, parent, false);
    // Required views are checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, R.id.card_content);
      // There is no null check here, so a layout without these decorations still binds and leaves
      // the fields null.
      View topDecoration = ViewBindings.findChildViewById(rootView, R.id.top_decoration);
      View bottomDecoration = ViewBindings.findChildViewById(rootView, R.id.bottom_decoration);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      // bind is reached only after the null check above, so it never receives a null view.
      DividerViewBinding divider = DividerViewBinding.bind(dividerView);

      // view_v5 is required although no field keeps it, so removing it from the layout makes
      // inflate throw.
      id = R.id.item_value_cta_layout_view_v5;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.item_value_cta_layout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.item_value_cta_layout_subtitle_text;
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

      // bottomImage is bound from the notifications_config_fragment_bottom_image id, so renaming
      // that id in this layout breaks the lookup.
      id = R.id.notifications_config_fragment_bottom_image;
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

      // These side views are optional, and their absence does not trigger the missing-view error.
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // a ClassCastException.
      return new ItemValueCtaLayoutBinding((ConstraintLayout) rootView, card, topDecoration,
          bottomDecoration, divider, titleText, valueText, subtitleText, bottomRightPartCta,
          bottomBackground, bottomImage, bottomArrow, bottomIcon, bottomStartView, bottomEndView,
          bottomText, bottomLine, verticalSpace);
    }
    // id holds the last id assigned, which is the one that failed. For example, if the title text
    // is found but value_text is not, the message names value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
