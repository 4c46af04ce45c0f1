/*
 * Holds the state of one drag in a Compose lazy list: the item that was touched, its live offset,
 * and the from and to indexes that onDragEnd hands to onDrop. onDragStart records the item under
 * the touch point. This class writes fromIndex, toIndex and dragOffset only to reset them. The
 * bounds and target-offset helpers look up draggedIndex in the current visible layout. onDragEnd,
 * which also handles interruptions, calls onDrop only when both indexes are set, then resets every
 * field and cancels any auto-scroll job.
 */
package es.zenritec.coretemp.presentation.helpers

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.coretemp.presentation.extensions.getVisibleItemAt
import kotlinx.coroutines.Job

class DragDropListState(
    val lazyListState: LazyListState,
    val edgeThreshold: Int,
    val onMove: ((Int, Int) -> Unit)?,
    private val onDrop: ((Int, Int) -> Unit)?
) {
    var fromIndex: Int? = null
    var toIndex: Int? = null
    val dragOffset = mutableFloatStateOf(0f)
    val draggedItem = mutableStateOf<LazyListItemInfo?>(null)
    /**
     * A value of -1 means no drag is in progress; it starts at -1 and goes back to -1 on end.
     */
    val draggedIndex = mutableIntStateOf(-1)

    private val autoScrollJob = mutableStateOf<Job?>(null)

    /**
     * Returns the start and end of the dragged item relative to where it started, after adding the
     * delta. For example, offset 40, delta 10 and height 80 give (50, 130); an item that is no
     * longer visible counts as height 0.
     */
    fun calculateDraggedBounds(dragOffsetDelta: Float): Pair<Float, Float> {
        val relativeStart = dragOffset.floatValue + dragOffsetDelta
        val currentVisibleIndex = draggedIndex.intValue
        val height = lazyListState.getVisibleItemAt(currentVisibleIndex)?.size ?: 0
        val relativeEnd = relativeStart + height
        return relativeStart to relativeEnd
    }

    /**
     * Gives the drag offset plus the item's offset when the drag began, minus the offset of the
     * item now at draggedIndex. For example, 60 + 200 - 240 = 20; the result is null when that
     * item is off screen.
     */
    fun calculateTargetOffset(): Float? {
        val currentVisibleIndex = draggedIndex.intValue
        val itemAt = lazyListState.getVisibleItemAt(currentVisibleIndex) ?: return null
        val startOffset = draggedItem.value?.offset?.toFloat() ?: 0f
        return dragOffset.floatValue + startOffset - itemAt.offset
    }

    /**
     * Starts a drag on the visible item under the touch point; a touch between items starts none.
     */
    fun onDragStart(offset: Offset) {
        // The range includes both ends, so a y on the border shared by two items picks the earlier
        // one.
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
            ?.also { item ->
                draggedIndex.intValue = item.index
                draggedItem.value = item
            }
    }

    /**
     * An interruption is handled exactly like a normal end, so an interrupted drag with both
     * indexes set still calls onDrop.
     */
    fun onDragInterrupted() = onDragEnd()

    fun onDragEnd() {
        val indexes = arrayOf(fromIndex, toIndex).toCheckedArrayList()
        if (indexes != null) {
            val from = indexes[0] as Int
            val to = indexes[1] as Int
            onDrop?.invoke(from, to)
        }

        // The reset runs whether or not a drop was reported, so the next onDragStart begins from a
        // clean state.
        dragOffset.floatValue = 0f
        draggedIndex.intValue = -1
        draggedItem.value = null
        autoScrollJob.value?.cancel()
        fromIndex = null
        toIndex = null
    }
}
