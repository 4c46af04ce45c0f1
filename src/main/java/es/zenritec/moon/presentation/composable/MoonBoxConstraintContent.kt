/*
 * Private composable function object; calling it throws NullPointerException instead of emitting
 * content.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.runtime.Composable

private class MoonBoxConstraintContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
