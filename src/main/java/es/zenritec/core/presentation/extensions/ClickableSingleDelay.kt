package es.zenritec.core.presentation.extensions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Re-enables clicks 500 ms after a click has disabled them.
internal suspend fun clickableSingleDelay(
    singleState: MutableState<Boolean>
) {
    // Returns at once while clicks are enabled, so the launch keyed on true waits for nothing.
    if (!singleState.value) {
        delay(500)
        singleState.value = true
    }
}
