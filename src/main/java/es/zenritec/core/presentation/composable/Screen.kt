/*
 * Wraps content in ComposeTheme with the given colours, then in a Surface using the background and
 * onBackground colours that MaterialTheme resolves inside that theme.
 */
package es.zenritec.core.presentation.composable

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import es.zenritec.core.presentation.theme.ComposeTheme

@Composable
fun Screen(colors: Colors, content: (@Composable () -> Unit)) {
    ComposeTheme(colors) {
        Surface(
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground,
            content = content,
        )
    }
}
