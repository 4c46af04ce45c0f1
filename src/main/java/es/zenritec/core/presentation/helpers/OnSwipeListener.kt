/*
 * Declares the callback that RecyclerSwipes invokes once an item swipe completes.
 */
package es.zenritec.core.presentation.helpers

import androidx.recyclerview.widget.RecyclerView

fun interface OnSwipeListener {
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: SwipeDirection)
}
