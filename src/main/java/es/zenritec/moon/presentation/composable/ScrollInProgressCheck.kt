/*
 * Checks isScrollInProgress once and calls the callback once if a scroll is under way at that
 * moment. Nothing here suspends or keeps watching.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.foundation.lazy.LazyListState

import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

/**
 * Invokes [scrollCallback] when [listState] is being scrolled.
 */
internal suspend fun scrollInProgressCheck(
    listState: LazyListState,
    scrollCallback: BoxActionCallback,
) {
    if (listState.isScrollInProgress) {
        scrollCallback.invoke()
    }
}
