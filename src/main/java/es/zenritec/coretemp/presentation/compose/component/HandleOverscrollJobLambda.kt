/*
 * When invoked as a suspend job body, scrolls the drag list's LazyListState by a fixed pixel delta
 * and ignores the scope it receives.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.gestures.scrollBy
import es.zenritec.coretemp.presentation.helpers.DragDropListState
import kotlinx.coroutines.CoroutineScope

internal class HandleOverscrollJobLambda(
    private val state: DragDropListState,
    private val delta: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.lazyListState.scrollBy(delta)
    }
}
