/*
 * Composable lambda class whose invocation throws NullPointerException instead of emitting
 * content.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
class HomeWeatherBoxNestedContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
