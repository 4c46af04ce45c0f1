package es.zenritec.coretemp.presentation.extensions

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterWithScrollScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Every smooth scroll takes 100 ms, whatever the distance.
     */
    override fun calculateTimeForScrolling(dx: Int): Int {
        return 100
    }

    // Offset that puts the centre of the view on the centre of the box.
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Box 0..1000 and view 100..300 give 500 − 100 − 100 = 300. The view's centre moves from
        // 200 to 500. snapPreference is ignored.
        return (boxEnd - boxStart) / 2 + boxStart - (viewEnd - viewStart) / 2 - viewStart
    }
}

/**
 * Smooth-scrolls so that the item at position ends up in the middle of the list.
 */
fun LinearLayoutManager.centerWithScroll(context: Context, position: Int) {
    startSmoothScroll(CenterWithScrollScroller(context).apply { targetPosition = position })
}
