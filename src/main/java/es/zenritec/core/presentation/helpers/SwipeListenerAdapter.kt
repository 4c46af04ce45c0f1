/*
 * Wraps a lambda as an OnSwipeListener, so callers can pass a function where the listener type is
 * required.
 */
package es.zenritec.core.presentation.helpers

import androidx.recyclerview.widget.RecyclerView

class SwipeListenerAdapter(
    private val callback: (viewHolder: RecyclerView.ViewHolder, direction: SwipeDirection) -> Unit,
) : OnSwipeListener {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: SwipeDirection) {
        callback(viewHolder, direction)
    }
}
