/*
 * Abstract binding for the tide detail row layout: it holds the row's time text, icon and value
 * views as fields and inflates that layout through DataBindingUtil.
 */
package es.zenritec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.R;

public abstract class TideDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tideTime;

  @NonNull
  public final ImageView tideIcon;

  @NonNull
  public final TextView tideValue;

  /**
   * The arguments arrive as root, icon, time, value, component, which is not the field order, so
   * subclasses must pass views in this order. The 0 tells the base class there are no observable
   * fields to track.
   */
  public TideDetailItemLayoutBinding(View _root, ImageView tideIcon, TextView tideTime,
      TextView tideValue, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.tideTime = tideTime;
    this.tideIcon = tideIcon;
    this.tideValue = tideValue;
  }

  @NonNull
  public static TideDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.tide_detail_item_layout, root, attachToRoot);
  }
}
