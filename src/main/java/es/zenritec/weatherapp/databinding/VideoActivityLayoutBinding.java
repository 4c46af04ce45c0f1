/*
 * Wraps the root ConstraintLayout of the video_activity_layout layout. inflate builds the view
 * tree, and getRoot returns that same root.
 */
package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import es.zenritec.weatherapp.R;

public final class VideoActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VideoActivityLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot set to false, so the view stands alone. The cast
    // fails with ClassCastException unless the layout's root is a ConstraintLayout.
    return new VideoActivityLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.video_activity_layout, null, false));
  }
}
