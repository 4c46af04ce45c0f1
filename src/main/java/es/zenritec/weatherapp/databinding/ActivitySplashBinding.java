package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.presentation.view.customview.SplashRequestPermissionInfoLayout;
import es.zenritec.weatherapp.R;

/**
 * Base class of activity_splash.xml; the fields follow the order of its constructor call. The root
 * layout is splashContent, the name the module mapper reads.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final SplashRequestPermissionInfoLayout permissionInfoLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout splashContent;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView textView;

  public ActivitySplashBinding(Object _bindingComponent, View _root, SplashRequestPermissionInfoLayout permissionInfoLayout, View firstView, View secondView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView firstImage, ImageView secondImage, ConstraintLayout thirdLayout, View thirdView, View fourthView, View fifthView, ConstraintLayout fourthLayout, ImageView thirdImage, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.permissionInfoLayout = permissionInfoLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstLayout = firstLayout;
    this.splashContent = secondLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdLayout = thirdLayout;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.fourthLayout = fourthLayout;
    this.thirdImage = thirdImage;
    this.textView = textView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
