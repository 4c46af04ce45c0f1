package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.weather.R;

/**
 * Base class of item_title_section_layout.xml, a data binding (the box layouts include it and drive it
 * as a child binding); the fields follow the order of its implementation's constructor call.
 */
public abstract class ItemTitleSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView title;

  protected ItemTitleSectionLayoutBinding(Object _bindingComponent, View _root, View background,
      ImageView info, TextView title) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.info = info;
    this.title = title;
  }

  @NonNull
  public static ItemTitleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_title_section_layout, root, attachToRoot);
  }

  public static ItemTitleSectionLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
