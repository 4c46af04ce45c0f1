/*
 * Suspending function object that runs onStart, waits 500 ms and then sets the shared visible
 * state to false; if it is cancelled during the delay, visible keeps its value.
 */
package es.zenritec.search.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ScrollToTopReset(
    private val onStart: (() -> Unit)?,
    private val visible: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        onStart?.invoke()
        delay(500)
        visible.value = false
    }
}
