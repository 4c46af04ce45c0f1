/*
 * Handles each vertical drag delta on a lazy list in two phases. First it adds the delta to
 * dragOffset and reorders the dragged item past a visible neighbour that its bounds have crossed.
 * Then it auto-scrolls while the item sticks out past the viewport in the drag direction. It
 * shares dragOffset, draggedIndex, fromIndex and toIndex with DragDropListState, and overscrollJob
 * with the caller. A new scroll is not launched while the previous one is still active.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import es.zenritec.coretemp.presentation.extensions.getVisibleItemAt
import es.zenritec.coretemp.presentation.helpers.DragDropListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles one drag step: moves the dragged item past the neighbour it overlaps
 * and starts or cancels the overscroll job when the item reaches the viewport edges.
 */
class DragDropOverscrollHandler(
    val dragDropState: DragDropListState,
    val overscrollJob: MutableState<Job?>,
    val scope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        with(receiver = dragDropState) {
            // Consuming the change marks it as handled, so other pointer handlers see it as
            // already used.
            change.consume()
            // The sign of this running total picks the scroll direction later on.
            dragOffset.floatValue += offset.y

            draggedItem.value?.let { currentDraggedItem ->
                with(receiver = calculateDraggedBounds(currentDraggedItem.offset.toFloat())) {
                    val startPosition: Float = first
                    val endPosition: Float = second
                    // The slot is looked up through draggedIndex, which is updated after each
                    // swap, so later steps compare against the item's new slot.
                    val currentItem = lazyListState.getVisibleItemAt(draggedIndex.intValue)

                    if (currentItem != null) {
                        // For example, with the slot at offset 100 and dragged bounds 120..170,
                        // the start has moved past the slot start, so this is true.
                        val isExitingFromStart = startPosition - currentItem.offset > 0
                        val isExitingFromEnd = endPosition > currentItem.offset + currentItem.size

                        // The candidates are the visible items that overlap the dragged bounds,
                        // not counting the dragged item's own slot.
                        lazyListState.layoutInfo.visibleItemsInfo
                            .filter { item ->
                                !(item.offset + item.size < startPosition) &&
                                        !(item.offset > endPosition) &&
                                        currentItem.index != item.index
                            }
                            .firstOrNull { item ->
                                if (isExitingFromStart) {
                                    // When the item is moving down, a neighbour is picked only
                                    // once the dragged end has passed that neighbour's end. For
                                    // example, a neighbour at 150..200 and a dragged item at
                                    // 160..210 gives 210 > 200, so a swap happens.
                                    endPosition > item.offset + item.size
                                } else {
                                    // Otherwise, a neighbour is picked once the dragged start has
                                    // moved above that neighbour's start.
                                    startPosition < item.offset
                                }
                            }
                            ?.also { item ->
                                val from = draggedIndex.intValue - edgeThreshold
                                // Both indices are shifted by edgeThreshold. For example,
                                // draggedIndex 3, neighbour 4 and edgeThreshold 1 give onMove(2,
                                // 3).
                                val to = item.index - edgeThreshold
                                // A neighbour at index 0 with edgeThreshold 1 gives to = -1, so
                                // that swap is skipped.
                                if (from != to && from >= 0 && to >= 0) {
                                    fromIndex = from
                                    toIndex = to
                                    onMove?.invoke(from, to)
                                    // draggedIndex stores the unshifted index of the neighbour.
                                    draggedIndex.intValue = item.index
                                }
                            }
                    }
                }
            }

            when {
                // While a scroll is still running, the reorder above still happens but no new
                // scroll starts.
                overscrollJob.value?.isActive == true -> return
            }

            // The result is how far the item reaches past the edge it is moving toward. For
            // example, an end at 1050 against a viewport end of 1000 while dragging down gives 50.
            val overscroll: Float = draggedItem.value?.let {
                val (startPosition, endPosition) = calculateDraggedBounds(it.offset.toFloat())
                val diffToEnd = endPosition - lazyListState.layoutInfo.viewportEndOffset
                val diffToStart = startPosition - lazyListState.layoutInfo.viewportStartOffset
                when {
                    dragOffset.floatValue > 0 && diffToEnd > 0 -> diffToEnd
                    dragOffset.floatValue < 0 && diffToStart < 0 -> diffToStart
                    else -> 0f
                }
            } ?: 0f
            if (overscroll == 0f) {
                overscrollJob.value?.cancel(null)
                return
            }

            // The job is stored so that the next step can see it is active. scrollBy suspends
            // until the scroll finishes.
            overscrollJob.value = scope.launch {
                lazyListState.scrollBy(overscroll)
            }
        }
    }
}
