/*
 * Typed entry point for inflating marker_layout through data binding; inflate returns the binding
 * that DataBindingUtil creates for that layout, typed as this abstract base.
 */
package es.zenritec.tide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.tide.R;

/**
 * Base class of marker_layout.xml, a data binding that exposes no views (its implementation
 * passes none).
 */
public abstract class MarkerLayoutBinding extends ViewDataBinding {
  protected MarkerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is handed to ViewDataBinding unchanged; this base class stores nothing
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as in LayoutInflater.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.marker_layout, root, attachToRoot);
  }
}
