/*
 * Composable placeholder whose invoke always throws NullPointerException, emitting no UI.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.runtime.Composable

internal class ConstraintLayoutPlaceholder {
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
