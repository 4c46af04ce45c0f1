/*
 * Forwards each lifecycle event of the current lifecycle owner to a callback and records the last
 * event seen, so that OnLifecycleEventDisposable can report a synthetic ON_DESTROY on disposal
 * after ON_STOP.
 */
package es.zenritec.core.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun OnLifecycleEvent(onEvent: (Lifecycle.Event) -> Unit) {
    // Read at event time, so a new lambda on recomposition is used without restarting the effect.
    val eventHandler = rememberUpdatedState(onEvent)
    val stateHolder = remember { mutableStateOf<Lifecycle.Event?>(null) }
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // A new owner disposes the old observer and registers one on the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val observer = LifecycleEventObserver { _, event ->
            stateHolder.value = event
            eventHandler.value(event)
        }
        val lifecycle = lifecycleOwner.value.lifecycle
        lifecycle.addObserver(observer)
        OnLifecycleEventDisposable(
            onEventState = eventHandler,
            lifecycle = lifecycle,
            observer = observer,
            stateHolder = stateHolder,
        )
    }
}
