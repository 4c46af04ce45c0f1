/*
 * Holds the four views of one tide_details_item row, the prediction and description texts, an
 * image and a subdescription text, and inflates that layout through DataBindingUtil so the
 * concrete binding for the layout fills these fields.
 */
package es.zenritec.tide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.tide.R;

/**
 * Base class of tide_details_item.xml; the fields follow the order of its implementation's
 * constructor call and carry the names TideDetailsAdapter reads.
 */
public abstract class TideDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTidePrediction;

  @NonNull
  public final TextView tvTideDescription;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTideSubdescription;

  protected TideDetailsItemBinding(Object _bindingComponent, View _root, TextView tvTidePrediction,
      TextView tvTideDescription, ImageView img, TextView tvTideSubdescription) {
    // A local field count of zero means this binding observes no data variables; only the view
    // references below are stored.
    super(_bindingComponent, _root, 0);
    // Fields are assigned in constructor parameter order, so a subclass must pass the views in
    // exactly this sequence.
    this.tvTidePrediction = tvTidePrediction;
    this.tvTideDescription = tvTideDescription;
    this.img = img;
    this.tvTideSubdescription = tvTideSubdescription;
  }

  @NonNull
  public static TideDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the layout's concrete binding typed as this base class; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.tide_details_item, root, attachToRoot);
  }
}
