/*
 * Declares the holder binding shared by the default and wide-screen implementations. It exposes
 * the card, two included bindings for the error and loading states, a separator and the forecast
 * list. It also holds two nullable margins that subclasses store and apply on rebind.
 */
package es.zenritec.moon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.databinding.ErrorLayoutHolderBinding;
import es.zenritec.core.databinding.LoadingLayoutHolderBinding;

public abstract class MoonBoxHolderLayoutBinding extends ViewDataBinding {

  /**
   * Stays null until set; the implementations unbox a null as 0 when applying it.
   */
  @Nullable
  public Integer mHorizontalMargin;

  @Nullable
  public Integer mVerticalMargin;

  public MoonBoxHolderLayoutBinding(final Object _bindingComponent, final View _root,
      final MaterialCardView cardView,
      final ErrorLayoutHolderBinding errorLayout,
      final LoadingLayoutHolderBinding loadingLayout, final View separator,
      final RecyclerView forecastList) {
    // The 2 is the number of observed local fields: the error binding is index 0 and the loading
    // binding is index 1, matching the flag mapping below.
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.separator = separator;
    this.forecastList = forecastList;
  }

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ErrorLayoutHolderBinding errorLayout;

  @NonNull
  public final LoadingLayoutHolderBinding loadingLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView forecastList;

  /**
   * Implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setHorizontalMargin(@Nullable Integer horizontalMargin);

  public abstract void setVerticalMargin(@Nullable Integer verticalMargin);
  /* flag mapping
      flag 0 (0x1L): errorLayout
      flag 1 (0x2L): loadingLayout
      flag 2 (0x4L): horizontalMargin
      flag 3 (0x8L): verticalMargin
    flag mapping end*/
}
