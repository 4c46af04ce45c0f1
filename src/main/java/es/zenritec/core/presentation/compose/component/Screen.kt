/*
 * Wraps a screen's content in the app theme and a Surface, so content uses the background color
 * and takes onBackground as its default content color.
 */
package es.zenritec.core.presentation.compose.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import es.zenritec.core.presentation.compose.theme.ElTiempoComposeTheme

@Composable
fun Screen(content: (@Composable () -> Unit)?) {
    ElTiempoComposeTheme {
        Surface(
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground,
        ) {
            // If content is null, only the empty themed surface is drawn.
            content?.invoke()
        }
    }
}
