/*
 * Base binding for the widget_activity_config layout. It holds the BottomInfoLayout, and it
 * inflates the layout through DataBindingUtil, which returns the concrete binding registered for
 * that layout.
 */
package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.BottomInfoLayout;
import es.zenritec.weatherapp.R;

public abstract class WidgetActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final BottomInfoLayout bottomInfoLayout;

  protected WidgetActivityConfigBinding(Object _bindingComponent, View _root,
      BottomInfoLayout bottomInfoLayout) {
    // The 0 is the count of observable local fields, so the base class tracks none for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.bottomInfoLayout = bottomInfoLayout;
  }

  @NonNull
  public static WidgetActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot set to false, so the caller attaches the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot set to true adds the inflated view to that parent
    // immediately.
    return DataBindingUtil.inflate(inflater, R.layout.widget_activity_config, root, attachToRoot);
  }
}
