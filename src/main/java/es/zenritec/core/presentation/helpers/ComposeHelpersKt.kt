package es.zenritec.core.presentation.helpers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

@Composable
fun LazyListState.OnBottomReached(buffer: Int, onBottomReached: (() -> Unit)?) {
    val shouldPaginate = remember {
        derivedStateOf {
            // An empty layout has no visible items, so it never paginates.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf false

            // Si solo hay un elemento, no debería paginar
            if (layoutInfo.totalItemsCount <= 1) return@derivedStateOf false

            lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }

    LaunchedEffect(shouldPaginate) {
        // snapshotFlow emits only when the value changes, so the callback runs once each time the
        // list comes within the buffer of its last item, not on every scroll frame.
        snapshotFlow { shouldPaginate.value } // Observamos si llegamos al final
            .filter { it } // Solo actuamos si es true
            .collect {
                onBottomReached?.invoke()
            }
    }
}
