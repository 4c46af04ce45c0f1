package es.zenritec.weatherapp.presentation.view.widget

/**
 * Shows the empty state, then records location permission as granted.
 */
class LocationPermissionAction(private val fragment: WidgetConfigFragment) : () -> Unit {
    override fun invoke() {
        fragment.setEmptyStateVisibility(true)
        fragment.viewModel.onLocationPermissionChecked(true)
    }
}
