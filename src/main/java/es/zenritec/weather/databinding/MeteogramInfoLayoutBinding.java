package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.weather.R;

/**
 * Base type of the meteogram_info_layout binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MeteogramInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View toolbarShadow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meteogramRecyclerView;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar meteogramToolbar;

  protected MeteogramInfoLayoutBinding(Object _bindingComponent, View _root, android.view.View toolbarShadow, androidx.recyclerview.widget.RecyclerView meteogramRecyclerView, es.zenritec.core.presentation.adapter.holder.BaseToolbar meteogramToolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbarShadow = toolbarShadow;
    this.meteogramRecyclerView = meteogramRecyclerView;
    this.meteogramToolbar = meteogramToolbar;
  }

  @NonNull
  public static MeteogramInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.meteogram_info_layout, root, attachToRoot);
  }

  @NonNull
  public static MeteogramInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.meteogram_info_layout, null, false);
  }

  public static MeteogramInfoLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
