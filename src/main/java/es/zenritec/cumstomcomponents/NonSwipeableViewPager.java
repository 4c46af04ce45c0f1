/*
 * A ViewPager that never intercepts touch events from its children, so gestures starting on a
 * child stay with that child.
 */
package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {
   public NonSwipeableViewPager(Context context, AttributeSet attrs) { super( context, attrs ); }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) { return false; }
}
