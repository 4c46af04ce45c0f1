package es.zenritec.weatherapp.databinding;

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
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.weatherapp.R;

/**
 * Base class of settings_home_page_fragment.xml; the fields follow the order of its Impl's constructor
 * call.
 */
public abstract class SettingsHomePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final BaseToolbar toolbar;

  protected SettingsHomePageFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout12, TextView textView19, ConstraintLayout constraintLayout15, ImageView imageView16, TextView textView17, TextView textView18, ImageView imageView7, ConstraintLayout constraintLayout6, ImageView imageView9, ConstraintLayout constraintLayout8, ImageView imageView11, ConstraintLayout constraintLayout10, BaseToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout12 = constraintLayout12;
    this.textView19 = textView19;
    this.constraintLayout15 = constraintLayout15;
    this.imageView16 = imageView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.imageView7 = imageView7;
    this.constraintLayout6 = constraintLayout6;
    this.imageView9 = imageView9;
    this.constraintLayout8 = constraintLayout8;
    this.imageView11 = imageView11;
    this.constraintLayout10 = constraintLayout10;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.settings_home_page_fragment, root, attachToRoot);
  }

  public static SettingsHomePageFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
