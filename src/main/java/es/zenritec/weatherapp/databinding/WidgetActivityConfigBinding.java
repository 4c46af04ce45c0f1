package es.zenritec.weatherapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout;

public final class WidgetActivityConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomInfoLayout bottomInfoLayout;

  public WidgetActivityConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomInfoLayout bottomInfoLayout) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
