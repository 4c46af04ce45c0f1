package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import es.zenritec.core.databinding.LoadingContainerBinding;
import es.zenritec.core.presentation.adapter.holder.BaseFeedback;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.core.presentation.view.customview.BottomInfoLayout;
import es.zenritec.core.presentation.view.customview.NavigationAnimatedController;
import es.zenritec.weatherapp.R;

/**
 * Base class of activity_main.xml; the fields follow the order of its constructor call and carry the
 * names MainActivity reads. Local field 0 is the included loading container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomInfoLayout bottomInfo;

  @NonNull
  public final NavigationAnimatedController navController;

  @NonNull
  public final BaseFeedback baseFeedback;

  @NonNull
  public final ActionImageInfoLayout actionImage;

  @NonNull
  public final ConstraintLayout actionImageContainer;

  @NonNull
  public final Space toolbarSpace;

  @NonNull
  public final LoadingContainerBinding loadingLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root, BottomInfoLayout bottomInfo, NavigationAnimatedController navController, BaseFeedback baseFeedback, ActionImageInfoLayout actionImage, ConstraintLayout actionImageContainer, Space toolbarSpace, LoadingContainerBinding loadingLayout, ConstraintLayout mainContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 1);
    this.bottomInfo = bottomInfo;
    this.navController = navController;
    this.baseFeedback = baseFeedback;
    this.actionImage = actionImage;
    this.actionImageContainer = actionImageContainer;
    this.toolbarSpace = toolbarSpace;
    this.loadingLayout = loadingLayout;
    this.mainContainer = mainContainer;
    this.viewPager = viewPager;
    setContainedBinding(this.loadingLayout);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
