package es.zenritec.compare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.compare.R;

/**
 * Base type of the compare_selector_fragment binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class CompareSelectorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View toolbarShadow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView compareRecyclerView;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar compareToolbar;

  protected CompareSelectorFragmentBinding(Object _bindingComponent, View _root, android.view.View toolbarShadow, androidx.recyclerview.widget.RecyclerView compareRecyclerView, es.zenritec.core.presentation.adapter.holder.BaseToolbar compareToolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbarShadow = toolbarShadow;
    this.compareRecyclerView = compareRecyclerView;
    this.compareToolbar = compareToolbar;
  }

  @NonNull
  public static CompareSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.compare_selector_fragment, root, attachToRoot);
  }

  @NonNull
  public static CompareSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.compare_selector_fragment, null, false);
  }

  public static CompareSelectorFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
