/*
 * Callback that selects weather info index 0 through the fragment's view model.
 */
package es.zenritec.weatherapp.presentation.view.widget

internal class SelectFirstWeatherInfoAction(
    private val fragment: WidgetConfigFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel).selectWeatherInfo(0)
    }
}
