/*
 * Callback that selects weather info index 1 through the fragment's view model.
 */
package es.zenritec.weatherapp.presentation.view.widget

internal class SelectSecondWeatherInfoAction(
    private val fragment: WidgetConfigFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel).selectWeatherInfo(1)
    }
}
