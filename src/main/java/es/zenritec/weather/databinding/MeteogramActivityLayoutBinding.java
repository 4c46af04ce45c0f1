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
 * Base type of the meteogram_activity_layout binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil.
 */
public abstract class MeteogramActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final es.zenritec.core.presentation.view.customview.ActionImageInfoLayout actionImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionContainer;

  @NonNull
  public final es.zenritec.core.databinding.LoadingContainerBinding loadingContainer;

  @NonNull
  public final es.zenritec.core.databinding.NavHostContainerBinding navHostContainer;

  protected MeteogramActivityLayoutBinding(Object _bindingComponent, View _root, es.zenritec.core.presentation.view.customview.ActionImageInfoLayout actionImage, androidx.constraintlayout.widget.ConstraintLayout actionContainer, es.zenritec.core.databinding.LoadingContainerBinding loadingContainer, es.zenritec.core.databinding.NavHostContainerBinding navHostContainer) {
    super(_bindingComponent, _root, 0);
    this.actionImage = actionImage;
    this.actionContainer = actionContainer;
    this.loadingContainer = loadingContainer;
    this.navHostContainer = navHostContainer;
  }

  @NonNull
  public static MeteogramActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.meteogram_activity_layout, root, attachToRoot);
  }

  @NonNull
  public static MeteogramActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.meteogram_activity_layout, null, false);
  }

  public static MeteogramActivityLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
