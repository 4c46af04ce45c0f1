/*
 * Clears the one-shot scroll request, then scrolls the state to the offset held in
 * selectedItemPosition.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun scrollToSelected(
    scrollState: ScrollState,
    shouldScroll: MutableState<Boolean>,
    selectedItemPosition: MutableIntState
) {
    // Cleared before the suspending scroll, so the relaunched effect sees false and does not
    // scroll again.
    shouldScroll.value = false
    scrollState.scrollTo(selectedItemPosition.intValue)
}
