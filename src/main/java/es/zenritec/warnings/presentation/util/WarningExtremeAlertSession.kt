package es.zenritec.warnings.presentation.util

/** Controla si ya se mostró la alerta extrema en esta sesión. */
object WarningExtremeAlertSession {
    /**
     * Held in a singleton, so it lasts for the app process across screens.
     */
    var extremeAlertShown: Boolean = false
}
