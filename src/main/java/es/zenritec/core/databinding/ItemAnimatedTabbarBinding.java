/*
 * Base type for a tab bar item binding that exposes the indicator view as a public final field and
 * declares no bindable variables.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.AnimatedTabBar;

public abstract class ItemAnimatedTabbarBinding extends ViewDataBinding {
  public final View indicator;

  public ItemAnimatedTabbarBinding(Object _bindingComponent, View _root,
      AnimatedTabBar tabbar, View indicator) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
  }
}
