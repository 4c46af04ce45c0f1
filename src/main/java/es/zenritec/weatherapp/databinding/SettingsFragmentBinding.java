package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.weatherapp.R;

/**
 * Base class of settings_fragment.xml; the fields follow the order of its Impl's constructor call.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  protected SettingsFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, BaseToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.settings_fragment, root, attachToRoot);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
