package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of item_value_cta_layout.xml; the fields follow the order of its Impls' constructor
 * calls (the names of the coretemp copy of this layout, the header and footer names the w600dp Impl
 * reads). The two Impls name the same three variables (ids 13, 18, 26) differently: each setter
 * hands on to its counterpart, so a value set under either name reaches the Impl.
 */
public abstract class ItemValueCtaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cardView;

  @Nullable
  public final View headerView;

  @Nullable
  public final View headerDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomRightPartCta;

  @Nullable
  public final View headerBackground;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ImageView bottomIcon;

  @Nullable
  public final View bottomStartView;

  @Nullable
  public final View headerSeparator;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View bottomLine;

  @Nullable
  public final Space footerSpace;

  @Bindable
  protected Boolean mDetailsVisible;

  @Bindable
  protected Boolean mCompatPadding;

  @Bindable
  protected Boolean mCompact;

  @Bindable
  protected Boolean headerVisible;

  @Bindable
  protected Boolean footerVisible;

  @Bindable
  protected Boolean compactMode;

  public ItemValueCtaLayoutBinding(Object _bindingComponent, View _root, View cardView,
      View headerView, View headerDivider, View divider, TextView titleText, TextView valueText,
      TextView subtitleText, ConstraintLayout bottomRightPartCta, View headerBackground,
      ImageView bottomImage, ImageView bottomArrow, ImageView bottomIcon, View bottomStartView,
      View headerSeparator, TextView bottomText, View bottomLine, Space footerSpace) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.headerView = headerView;
    this.headerDivider = headerDivider;
    this.divider = divider;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.bottomRightPartCta = bottomRightPartCta;
    this.headerBackground = headerBackground;
    this.bottomImage = bottomImage;
    this.bottomArrow = bottomArrow;
    this.bottomIcon = bottomIcon;
    this.bottomStartView = bottomStartView;
    this.headerSeparator = headerSeparator;
    this.bottomText = bottomText;
    this.bottomLine = bottomLine;
    this.footerSpace = footerSpace;
  }

  public void setDetailsVisible(@Nullable Boolean detailsVisible) {
    setHeaderVisible(detailsVisible);
  }

  public void setCompatPadding(@Nullable Boolean compatPadding) {
    setFooterVisible(compatPadding);
  }

  public void setCompact(@Nullable Boolean compact) {
    setCompactMode(compact);
  }

  public void setHeaderVisible(@Nullable Boolean headerVisible) {
    setDetailsVisible(headerVisible);
  }

  public void setFooterVisible(@Nullable Boolean footerVisible) {
    setCompatPadding(footerVisible);
  }

  public void setCompactMode(@Nullable Boolean compactMode) {
    setCompact(compactMode);
  }
}
