/*
 * Hides a FloatingActionButton while content below a CoordinatorLayout is scrolled down past a
 * 400-pixel offset, and shows it again on upward scrolls above that offset. Only vertical nested
 * scrolls are accepted.
 */
package es.zenritec.views.behaviors;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * The (Context, AttributeSet) signature is the one CoordinatorLayout uses to create a behavior
     * named in a layout attribute.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    }

    /**
     * Returning true here is what makes the later onNestedScroll calls arrive.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        //Ensure we react to vertical scrolling
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        FloatingActionButton fab = child;
        //Animate the show and hide
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Positive dyConsumed means the content moved down. At scrollY 500 moving down the button
        // hides, and at 300 moving up it shows. At 500 moving up nothing changes.
        if (dyConsumed > 0 && target.getScrollY() > 400) {

            fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    // CoordinatorLayout skips GONE children when dispatching nested scrolls, so
                    // INVISIBLE keeps this behavior receiving them and able to reach show.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }else if (dyConsumed < 0 && target.getScrollY() < 400) {
            fab.show();
        }
    }

}
