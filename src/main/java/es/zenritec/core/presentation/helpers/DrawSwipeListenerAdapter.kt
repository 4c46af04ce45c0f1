/*
 * Wraps a lambda as an OnDrawSwipeListener, passing each view, adapter position and direction to
 * it unchanged.
 */
package es.zenritec.core.presentation.helpers

import android.view.View

class DrawSwipeListenerAdapter(
    private val callback: (view: View, position: Int, direction: SwipeDirection) -> Unit,
) : OnDrawSwipeListener {
    override fun onDrawSwipe(view: View, position: Int, direction: SwipeDirection) {
        callback(view, position, direction)
    }
}
