package es.zenritec.beaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.beaches.R;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

/**
 * Base class of beach_info_fragment.xml; the fields follow the order of its constructor call.
 */
public abstract class BeachInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar beachInfoToolbar;

  public BeachInfoFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, BaseToolbar beachInfoToolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.beachInfoToolbar = beachInfoToolbar;
  }

  @NonNull
  public static BeachInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeachInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.beach_info_fragment, root, attachToRoot);
  }

  public static BeachInfoFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
