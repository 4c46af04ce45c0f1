/*
 * Moves a pager to a page with a single one-page animation, then runs the optional callback.
 */
package es.zenritec.coretemp.presentation.helpers

import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

suspend fun PagerState.animateScrollToPageCenter(
    page: Int,
    animationCompleteCallback: (() -> Unit)? = null
) {
    val distance = abs(page - this.currentPage)
    // For example, from page 0 to page 5 it jumps to 4 and then animates from 4 to 5.
    if (distance > 1) this.scrollToPage(page - 1)
    animateScrollToPage(page)
    animationCompleteCallback?.invoke()
}
