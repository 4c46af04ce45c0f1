package es.zenritec.coretemp.presentation.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Collects the part of each state that map picks, while owner is at least started, and passes
 * it to action each time it changes.
 */
fun <T, R> Flow<T>.launchAndCollect(owner: LifecycleOwner, map: (T) -> R, action: (R) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@launchAndCollect.map(map).distinctUntilChanged().collect { action(it) }
        }
    }
}

@JvmName("launchAndCollectFlow")
fun <T, R> launchAndCollect(flow: Flow<T>, owner: LifecycleOwner, map: (T) -> R, action: (R) -> Unit) =
    flow.launchAndCollect(owner, map, action)
