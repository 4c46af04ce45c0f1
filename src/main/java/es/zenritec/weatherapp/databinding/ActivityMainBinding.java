package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import es.zenritec.coretemp.databinding.LoadingContainerBinding;
import es.zenritec.coretemp.presentation.adapter.holder.BaseFeedback;
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout;
import es.zenritec.coretemp.presentation.view.customview.NavigationAnimatedController;
import es.zenritec.weatherapp.presentation.view.MainActivityBindingInflater;

/**
 * Binding of activity_main.xml; the fields follow the order of its constructor call and carry the
 * names MainActivity reads. MainActivityBindingInflater looks the views up and builds it, with the
 * root passed as both the root and mainContainer.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomInfoLayout bottomInfo;

  @NonNull
  public final NavigationAnimatedController navController;

  @NonNull
  public final ComposeView loaderContainer;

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

  public ActivityMainBinding(ConstraintLayout rootView, BottomInfoLayout bottomInfo, NavigationAnimatedController navController, ComposeView loaderContainer, BaseFeedback baseFeedback, ActionImageInfoLayout actionImage, ConstraintLayout actionImageContainer, Space toolbarSpace, LoadingContainerBinding loadingLayout, ConstraintLayout mainContainer, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.navController = navController;
    this.loaderContainer = loaderContainer;
    this.baseFeedback = baseFeedback;
    this.actionImage = actionImage;
    this.actionImageContainer = actionImageContainer;
    this.toolbarSpace = toolbarSpace;
    this.loadingLayout = loadingLayout;
    this.mainContainer = mainContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return MainActivityBindingInflater.INSTANCE.invoke(inflater);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
