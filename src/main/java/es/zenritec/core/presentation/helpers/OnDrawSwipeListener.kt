/*
 * Declares the single-method callback that RecyclerSwipes calls after it draws a swipe background
 * view.
 */
package es.zenritec.core.presentation.helpers

import android.view.View

fun interface OnDrawSwipeListener {
    /**
     * @param position [RecyclerView.ViewHolder.getAbsoluteAdapterPosition]
     */
    fun onDrawSwipe(view: View, position: Int, direction: SwipeDirection)
}
