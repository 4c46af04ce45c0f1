/*
 * No-op callback for any place that requires a parameterless Unit-returning action.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

internal class TopCtasHomeBoxEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
