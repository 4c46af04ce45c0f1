package es.zenritec.weatherapp.presentation.view.widget

/**
 * Shows the empty state, then looks up the device's last location (permission granted).
 */
class LocationPermissionAction(private val fragment: WidgetConfigFragment) : () -> Unit {
    override fun invoke() {
        fragment.setEmptyStateVisibility(true)
        fragment.viewModel.getLastLocation(false)
    }
}
