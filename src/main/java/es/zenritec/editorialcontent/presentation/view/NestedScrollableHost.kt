package es.zenritec.editorialcontent.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Hosts one scrollable child inside ViewPager2 so that a drag the child can still scroll in goes
 * to the child instead of swiping the pager.
 */
class NestedScrollableHost : FrameLayout {
    // Touch slop is how far your finger has to move before it's considered a scroll
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Position of the initial down event
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Walks the whole parent chain, so nested pagers are collected nearest first and all of them
     * are checked.
     */
    private fun getAncestorViewPagers(): List<ViewPager2> = mutableListOf<ViewPager2>().apply {
        var v = parent as? View
        while (v != null) {
            when (v) {
                // Horizontal or vertical ViewPager2 are added to a list
                is ViewPager2 -> add(v)
            }
            v = v.parent as? View
        }
    }

    /**
     * Only the first child is considered; with no child, canScroll always returns false.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    // Whether the child can scroll opposite to the sign of delta in the given orientation
    private fun canScroll(delta: Float, @ViewPager2.Orientation orientation: Int): Boolean {
        // A positive delta means the finger moved right or down, which scrolls content toward its
        // start: dx = +30 gives direction -1. A zero delta gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction)
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction)
            else -> throw IllegalArgumentException("Unknown scroll orientation")
        } ?: false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Each pager overwrites the previous decision, so the outermost pager the child can scroll
        // along decides last.
        getAncestorViewPagers().forEach {
            val orientation = it.orientation

            // If the child can't scroll in this orientation, leave the gesture to the parent ViewPager2
            if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) return@forEach

            if (e.action == MotionEvent.ACTION_DOWN) {
                // Storing the initial touch position
                startX = e.x
                startY = e.y

                // Keep parents from intercepting until the gesture direction is known
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                // Measured from the down position, not the previous move, so the distance builds
                // up over the gesture.
                val dx = e.x - startX
                val dy = e.y - startY

                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's orientation counts half
                val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f

                // Only act once the gesture exceeds the touch slop
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Example, horizontal pager: dx = 40 and dy = 25 scale to 20 and 25, so the
                    // gesture counts as vertical.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular to the pager; let parents intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel to the pager
                        val deltaDirection = if (isHorizontal) dx else dy
                        if (canScroll(deltaDirection, orientation)) {
                            // Child can scroll; keep the pager from swiping
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child is at an edge; let parents scroll
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // The touch is never consumed here; only the parents' right to intercept changes.
        return super.onInterceptTouchEvent(e)
    }
}
