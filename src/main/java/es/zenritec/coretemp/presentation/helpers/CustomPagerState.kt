/*
 * A PagerState that gets its page count from a replaceable provider function held in Compose
 * state.
 */
package es.zenritec.coretemp.presentation.helpers

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

class CustomPagerState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0.0f
) : PagerState(initialPage, initialPageOffsetFraction) {

    /**
     * Assign this before pageCount is read, or lateinit throws; a null provider means zero pages.
     */
    lateinit var pageCountProvider: MutableState<(() -> Int)?>

    override val pageCount: Int
        get() = pageCountProvider.value?.invoke() ?: 0
}
