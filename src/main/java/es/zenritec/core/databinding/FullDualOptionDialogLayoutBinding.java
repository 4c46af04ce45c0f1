package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import es.zenritec.core.presentation.view.customview.DefaultButton;

/**
 * Base class of full_dual_option_dialog_layout.xml; the fields follow the order of its constructor
 * call and carry the names of coretemp's FullDualOptionDialogLayoutBinding.
 */
public abstract class FullDualOptionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final DefaultButton secondaryButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout bottomLayout;

  public FullDualOptionDialogLayoutBinding(Object _bindingComponent, View _root,
      DefaultButton button, ConstraintLayout layout, ImageView firstImage, ImageView secondImage,
      TextView firstText, TextView secondText, ConstraintLayout containerLayout,
      LottieAnimationView animationView, ImageView thirdImage, ConstraintLayout footerLayout,
      View separatorView, DefaultButton secondaryButton, TabLayout tabLayout, ViewPager2 viewPager,
      ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.layout = layout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.containerLayout = containerLayout;
    this.animationView = animationView;
    this.thirdImage = thirdImage;
    this.footerLayout = footerLayout;
    this.separatorView = separatorView;
    this.secondaryButton = secondaryButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.bottomLayout = bottomLayout;
  }
}
