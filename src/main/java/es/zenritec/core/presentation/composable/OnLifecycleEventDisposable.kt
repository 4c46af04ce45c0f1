/*
 * Cleanup for OnLifecycleEvent: if the last recorded event was ON_STOP, it records and reports
 * ON_DESTROY through the current callback, then it always unregisters the observer.
 */
package es.zenritec.core.presentation.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class OnLifecycleEventDisposable(
    val onEventState: State<(Lifecycle.Event) -> Unit>,
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver,
    val stateHolder: MutableState<Lifecycle.Event?>,
) : DisposableEffectResult {
    override fun dispose() {
        // Any other last event, including null when nothing arrived, reports nothing extra.
        when (stateHolder.value) {
            Lifecycle.Event.ON_STOP -> {
                stateHolder.value = Lifecycle.Event.ON_DESTROY
                onEventState.value(Lifecycle.Event.ON_DESTROY)
            }
            else -> Unit
        }
        lifecycle.removeObserver(observer)
    }
}
