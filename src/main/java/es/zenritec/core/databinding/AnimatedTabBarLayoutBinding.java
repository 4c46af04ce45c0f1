/*
 * Holds the two views of the animated tab bar, a divider and a RecyclerView of tabs, plus the
 * selected index. Subclasses implement setSelectedIndex.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimatedTabBarLayoutBinding extends ViewDataBinding {

  public final View dividerView;

  public final RecyclerView tabsList;

  /**
   * Starts as null until setSelectedIndex stores a value.
   */
  public Integer mSelectedIndex;

  /**
   * The w600dp variant keeps its selectedIndex here.
   */
  protected Integer selectedIndex;

  public AnimatedTabBarLayoutBinding(Object _bindingComponent, View _root,
      View dividerView, RecyclerView tabsList) {
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.tabsList = tabsList;
  }

  public abstract void setSelectedIndex(Integer selectedIndex);
}
