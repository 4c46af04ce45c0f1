/*
 * Hosts screen content in a full-size Box and forwards events delivered by OnLifecycleEvent to the
 * caller's callbacks. Create, start, resume and destroy each map to one callback, and every other
 * event is ignored.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle.Event
import es.zenritec.core.presentation.composable.OnLifecycleEvent

@Suppress("ModifierMissing")
@Composable
fun BaseContent(
    onCreate: (() -> Unit)? = null,
    onStart: () -> Unit,
    onResume: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {

    OnLifecycleEvent { event ->
        when (event) {
            // A null callback makes the safe call skip, so that event runs nothing; only onStart
            // has no default and is always invoked.
            Event.ON_CREATE -> onCreate?.let { it() } ?: {}
            Event.ON_START -> onStart()
            Event.ON_RESUME -> onResume?.let { it() } ?: {}
            Event.ON_DESTROY -> onDestroy?.let { it() } ?: {}
            else -> {}
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        content = content
    )
}
