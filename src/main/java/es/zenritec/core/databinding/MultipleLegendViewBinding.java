package es.zenritec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import es.zenritec.core.R;

/**
 * Base type of the multiple_legend_view binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MultipleLegendViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final MaterialTextView materialTextView10;

  @NonNull
  public final Space space8;

  @NonNull
  public final Space space4;

  protected MultipleLegendViewBinding(Object _bindingComponent, View _root, LinearLayout linearLayout1, ImageView imageView3, ImageView imageView7, ImageView imageView11, LinearLayout linearLayout5, LinearLayout linearLayout9, MaterialTextView materialTextView2, MaterialTextView materialTextView6, MaterialTextView materialTextView10, Space space8, Space space4) {
    super(_bindingComponent, _root, 0);
    this.linearLayout1 = linearLayout1;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.imageView11 = imageView11;
    this.linearLayout5 = linearLayout5;
    this.linearLayout9 = linearLayout9;
    this.materialTextView2 = materialTextView2;
    this.materialTextView6 = materialTextView6;
    this.materialTextView10 = materialTextView10;
    this.space8 = space8;
    this.space4 = space4;
  }

  @NonNull
  public static MultipleLegendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.multiple_legend_view, root, attachToRoot);
  }

  @NonNull
  public static MultipleLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.multiple_legend_view, null, false);
  }

  public static MultipleLegendViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
