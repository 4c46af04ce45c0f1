/*
 * Renders a lazy column whose items can be reordered by long-press dragging. DragDropList builds
 * the list on the LazyListState held by a DragDropListState. dragGestureHandler sends long-press
 * drag start, end and cancel into that state, and passes each drag movement to
 * DragDropOverscrollHandler along with a coroutine scope and a shared job holder.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.helpers.DragDropListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Composable
fun DragDropList(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contentPadding: PaddingValues = PaddingValues(dimensionResource(R.dimen.spacing_8)),
    items: List<Any>,
    header: (@Composable () -> Unit)?,
    dragState: DragDropListState,
    itemComposable: @Composable (Int, Any) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Remembered so the job holder survives recomposition, and every drag hands the overscroll
    // handler this same holder.
    val overScrollJob = remember { mutableStateOf<Job?>(null) }
    LazyColumn(
        state = dragState.lazyListState,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        modifier = modifier.dragGestureHandler(scope, dragState, overScrollJob),
    ) {
        // A non-null header takes lazy position 0, so with a header items[0] sits at position 1
        // while itemComposable still receives index 0.
        header?.let { item { it() } }
        itemsIndexed(items) { index, item -> itemComposable(index, item) }
    }
}

fun Modifier.dragGestureHandler(
    scope: CoroutineScope,
    state: DragDropListState,
    overscrollJob: MutableState<Job?>
): Modifier = this.pointerInput(Unit) {
    detectDragGesturesAfterLongPress(
        { offset -> state.onDragStart(offset) },
        { state.onDragInterrupted() },
        { state.onDragInterrupted() },
        DragDropOverscrollHandler(state, overscrollJob, scope)
    )
}
