package es.zenritec.beaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import es.zenritec.beaches.R;

/**
 * Base class of beach_description_layout.xml; the fields follow the order of its constructor call.
 */
public abstract class BeachDescriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  public BeachDescriptionLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView textView7, TextView textView5, ShapeableImageView imageView, TextView textView6, TextView title) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.textView7 = textView7;
    this.textView5 = textView5;
    this.imageView = imageView;
    this.textView6 = textView6;
    this.title = title;
  }

  @NonNull
  public static BeachDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeachDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.beach_description_layout, root, attachToRoot);
  }

  public static BeachDescriptionLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
