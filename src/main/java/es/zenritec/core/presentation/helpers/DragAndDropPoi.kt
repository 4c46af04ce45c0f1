/*
 * Limits RecyclerView drag and drop to vertical moves among TripleIconViewHolder rows whose models
 * share the same isEnabledDrag value. Only rows with isEnabledDrag set can be picked up. While
 * drawing, a dragged row stays pinned in place when the neighbour it heads toward cannot be
 * dropped over. Each move is reported as two adapter positions through onItemMoved.
 */
package es.zenritec.core.presentation.helpers

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.adapter.holder.TripleIconViewHolder

public class DragAndDropPoi(private val onItemMoved: (from: Int, to: Int) -> Unit) : ItemTouchHelper.Callback() {

    /**
     * Long press does not start drags, so they must be started explicitly through the
     * ItemTouchHelper.
     */
    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (current !is TripleIconViewHolder || target !is TripleIconViewHolder) return false
        // Both models must be non-null or the !! throws; rows with differing isEnabledDrag values
        // never swap.
        return current.model!!.isEnabledDrag == target.model!!.isEnabledDrag
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder !is TripleIconViewHolder) 0
        else {
            val model = viewHolder.model!!
            if (model.isEnabledDrag) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0
        }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val prev = recyclerView.findViewHolderForAdapterPosition(viewHolder.bindingAdapterPosition - 1)
        val next = recyclerView.findViewHolderForAdapterPosition(viewHolder.bindingAdapterPosition + 1)
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            when {
                // For example, dragging upward (dY < 0) while the row above has isEnabledDrag
                // false draws the row with no vertical offset.
                dY < 0 && prev != null && !canDropOver(recyclerView, viewHolder, prev) -> 0f
                dY > 0 && next != null && !canDropOver(recyclerView, viewHolder, next) -> 0f
                else -> dY
            },
            actionState,
            isCurrentlyActive,
        )
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Returning true tells ItemTouchHelper the move took effect; reordering the data is left
        // to onItemMoved.
        onItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }
}
