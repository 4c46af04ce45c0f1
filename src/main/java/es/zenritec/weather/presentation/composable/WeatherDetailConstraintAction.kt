package es.zenritec.weather.presentation.composable

/**
 * Action placeholder of the inlined constraint layout; invoking it throws.
 */
class WeatherDetailConstraintAction : () -> Unit {
    override fun invoke() {
        // Always throws, so this must not be invoked.
        throw NullPointerException()
    }
}
