/*
 * Sealed feedback kinds; each is a singleton with two resource ids from the module's R class.
 * Warning alone uses a distinct second color, and Success, Error and Default share the same one.
 */
package es.zenritec.core.presentation.model.customview

sealed class FeedbackType(val iconRes: Int, val colorRes: Int) {
    data object Success :
        FeedbackType(R.color.color_alert_success, R.color.color_alert_accent)

    data object Warning :
        FeedbackType(R.color.color_alert_hazard, R.color.color_alert_accent_warning)

    data object Error :
        FeedbackType(R.color.color_alert_error, R.color.color_alert_accent)

    data object Default :
        FeedbackType(R.color.color_alert_default, R.color.color_alert_accent)
}
