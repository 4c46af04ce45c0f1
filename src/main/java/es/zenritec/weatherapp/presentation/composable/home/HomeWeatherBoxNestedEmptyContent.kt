/*
 * Plain lambda class whose invocation throws NullPointerException.
 */
package es.zenritec.weatherapp.presentation.composable.home

@Suppress("UNCHECKED_CAST")
class HomeWeatherBoxNestedEmptyContent : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
