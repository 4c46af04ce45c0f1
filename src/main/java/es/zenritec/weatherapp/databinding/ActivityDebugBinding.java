/*
 * Wraps the root ConstraintLayout of the activity_debug layout. inflate builds the view tree, and
 * getRoot returns that root.
 */
package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.zenritec.weatherapp.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDebugBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot set to false, so the tree stands alone. The cast
    // throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityDebugBinding((ConstraintLayout) inflater.inflate(R.layout.activity_debug, null, false));
  }
}
