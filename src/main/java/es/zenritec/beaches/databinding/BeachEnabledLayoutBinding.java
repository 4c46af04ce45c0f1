package es.zenritec.beaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.beaches.R;

/**
 * Base class of beach_enabled_layout.xml; the fields follow the order of its constructor call.
 */
public abstract class BeachEnabledLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View enabledGradientView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout showMoreContainer;

  @NonNull
  public final ImageView showMoreIcon;

  @NonNull
  public final TextView showMoreText;

  public BeachEnabledLayoutBinding(Object _bindingComponent, View _root, View enabledGradientView, RecyclerView recyclerView, TextView titleText, ConstraintLayout showMoreContainer, ImageView showMoreIcon, TextView showMoreText) {
    super(_bindingComponent, _root, 0);
    this.enabledGradientView = enabledGradientView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.showMoreContainer = showMoreContainer;
    this.showMoreIcon = showMoreIcon;
    this.showMoreText = showMoreText;
  }

  @NonNull
  public static BeachEnabledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeachEnabledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.beach_enabled_layout, root, attachToRoot);
  }

  public static BeachEnabledLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
