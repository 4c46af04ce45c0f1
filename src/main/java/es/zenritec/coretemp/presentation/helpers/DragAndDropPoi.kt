/*
 * Drives vertical drag reordering of RecyclerView rows whose view tag is a TripleIconDisplayModel
 * with drag enabled. getMovementFlags allows up and down moves only for those rows, and
 * canDropOver accepts a target only when both rows allow dragging. onMove shifts rows on screen
 * through the adapter, and onChildDraw holds the dragged row still when the neighbour in the drag
 * direction refuses the drop. Long-press drag and swipe are both off, so a drag can start only
 * through ItemTouchHelper.startDrag.
 */
package es.zenritec.coretemp.presentation.helpers

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.model.TripleIconDisplayModel

class DragAndDropPoi : ItemTouchHelper.Callback() {

    /**
     * A null model, from a missing tag or a tag of another type, counts as not draggable.
     */
    private fun canDropOver(
        source: TripleIconDisplayModel?, target: TripleIconDisplayModel?
    ): Boolean {
        return source?.isEnabledDrag == true && target?.isEnabledDrag == true
    }

    /**
     * Rows that return 0 here cannot be dragged, even if a drag is started on them.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int {
        val tripleIconDisplayModel = viewHolder.itemView.tag as? TripleIconDisplayModel
        return if (tripleIconDisplayModel?.isEnabledDrag == true) {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) // Solo se pueden mover hacia arriba y abajo
        } else {
            0 // Si no puede moverse, no se define ninguna dirección de movimiento
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //Empty
    }

    /**
     * Reads each row's tag as its model, so a target whose tag is not a TripleIconDisplayModel
     * never accepts the drop.
     */
    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromDragData = current.itemView.tag as? TripleIconDisplayModel
        val toDragData = target.itemView.tag as? TripleIconDisplayModel
        return canDropOver(fromDragData, toDragData)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.absoluteAdapterPosition
        val to = target.absoluteAdapterPosition

        // Moves the row on screen; the backing data is not reordered here
        recyclerView.adapter?.notifyItemMoved(from, to)
        // Returning true tells ItemTouchHelper the move took place, so it goes on tracking the row
        // at its new position.
        return true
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
        // Looks up the rows just above and below the dragged one; a row that is off screen gives
        // null and imposes no limit.
        val previous = recyclerView.findViewHolderForAdapterPosition(
            viewHolder.bindingAdapterPosition - 1
        )
        val next = recyclerView.findViewHolderForAdapterPosition(
            viewHolder.bindingAdapterPosition + 1
        )
        // True when the drag points toward a neighbour that refuses the drop. For example, with dY
        // -30 and a non-draggable row above, it is true, so the row is drawn with no vertical
        // shift.
        val canDropOver = (dY < 0 && previous != null && !canDropOver(
            recyclerView, viewHolder, previous
        )) || (dY > 0 && next != null && !canDropOver(
            recyclerView, viewHolder, next
        ))

        val tembY = if (canDropOver) {
            0f
        } else {
            dY
        }

        super.onChildDraw(
            c, recyclerView, viewHolder, dX, tembY, actionState, isCurrentlyActive
        )
    }
}
