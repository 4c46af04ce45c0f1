package es.zenritec.weatherapp.presentation.viewmodel

/**
 * Action ids of WidgetConfigNavigator: ALLOW_PERMISSION (0) opens the settings, DENIED_PERMISSION
 * (1) opens the privacy URL the incentive text links to, and BACK (any other id) navigates back.
 */
object WidgetConfigState {
    const val ALLOW_PERMISSION = 0
    const val DENIED_PERMISSION = 1
    const val BACK = 2
}
