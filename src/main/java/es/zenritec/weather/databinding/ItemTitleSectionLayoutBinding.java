package es.zenritec.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.databinding.DividerViewBinding;

public final class ItemTitleSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerViewBinding divider;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView title;

  public ItemTitleSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerViewBinding divider, @NonNull ImageView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the title-section layout. The root must be a ConstraintLayout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ItemTitleSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, divider, info, title, so only the first missing child is named.
    missingId: {
      id = 2131427826;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is an included layout, so it is wrapped in its own binding, not kept as a bare
      // View.
      DividerViewBinding binding_divider = DividerViewBinding.bind(divider);

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTitleSectionLayoutBinding((ConstraintLayout) rootView, binding_divider, info,
          title);
    }
    // The id still holds the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
