/*
 * Reports the adapter position of the view the PagerSnapHelper would snap to, calling
 * positionListener only when that position differs from the last one reported. The last reported
 * position is held in snapPosition, which starts as NO_POSITION.
 */
package es.zenritec.core.presentation.helpers

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapOnScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val positionListener: ((position: Int?) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With no layout manager or no snap view, the result is NO_POSITION, and a move to
        // NO_POSITION is reported like any other change.
        val snapPosition = recyclerView.layoutManager?.let { layoutManager ->
            snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) }
        } ?: RecyclerView.NO_POSITION

        if (snapPosition != this.snapPosition) {
            positionListener?.invoke(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // no op
    }
}
