/*
 * Wraps a composable no-argument lambda in a class; invoking it throws NullPointerException and
 * emits no UI.
 */
package es.zenritec.weatherapp.presentation.view.shimmer

import androidx.compose.runtime.Composable

internal class HomeShimmerContentPlaceholder : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
