/*
 * Invokes the optional dismiss callback with false once, when first entering composition.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun DismissEffect(onDismiss: ((Boolean) -> Unit)?) {
    LaunchedEffect(Unit) { onDismiss?.invoke(false) }
}
