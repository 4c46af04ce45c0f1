/*
 * Maps each feedback kind to a main color resource and an accent color resource for alert styling.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.ColorRes

sealed class FeedbackType(
    @ColorRes val colorRes: Int,
    @ColorRes val accentColorRes: Int
) {
    data object Success : FeedbackType(
        colorRes = es.zenritec.coreui.R.color.color_alert_success,
        accentColorRes = es.zenritec.coreui.R.color.color_alert_accent
    )

    data object Error : FeedbackType(
        colorRes = es.zenritec.coreui.R.color.color_alert_error,
        accentColorRes = es.zenritec.coreui.R.color.color_alert_accent
    )

    /**
     * Only Warning uses a separate accent color; Success, Error and Default all share
     * color_alert_accent.
     */
    data object Warning : FeedbackType(
        colorRes = es.zenritec.coreui.R.color.color_alert_hazard,
        accentColorRes = es.zenritec.coreui.R.color.color_alert_accent_warning
    )

    data object Default : FeedbackType(
        colorRes = es.zenritec.coreui.R.color.color_alert_default,
        accentColorRes = es.zenritec.coreui.R.color.color_alert_accent
    )
}
