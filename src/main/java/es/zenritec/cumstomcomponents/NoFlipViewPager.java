/*
 * ViewPager whose swiping can be switched off with setPagingEnabled. Paging is on at creation.
 */
package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoFlipViewPager extends ViewPager
{
  private boolean pagingEnabled = true;

  public NoFlipViewPager(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // When paging is off, both touch handlers return false, so swipes neither start a page change
    // nor get intercepted from child views.
    return this.pagingEnabled? super.onTouchEvent(event):false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    return this.pagingEnabled? super.onInterceptTouchEvent(event):false;
  }

  public void setPagingEnabled(boolean pagingEnabled)
  {
    this.pagingEnabled = pagingEnabled;
  }
}
