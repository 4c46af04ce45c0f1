/*
 * Describes dialogs by title, message and optional icon resource ids, plus an optional callback.
 * The action property is stored outside the constructor and left open so subclasses can override
 * it.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.StringRes


sealed class DialogInfoType(
    @param:StringRes open val titleResId: Int,
    @param:StringRes open val messageResId: Int?,
    action: (() -> Any?)?,
    @param:StringRes open val iconResId: Int? = null
) {
    open val action: (() -> Any?)? = action

    data object ShareError : DialogInfoType(
        es.zenritec.notifications.R.string.notifications_message_share_text_error_title,
        es.zenritec.coreui.R.string.dialog_general_error_message,
        null
    )

    /**
     * The right-hand callback is forwarded as the base action, so action returns the same lambda.
     * The fourth argument fills iconResId.
     */
    data class NotificationPermissionError(
        val actionRight: () -> Any?
    ) : DialogInfoType(
        es.zenritec.notifications.R.string.dialog_notification_permission_error_title,
        es.zenritec.notifications.R.string.dialog_notification_permission_error_subtitle,
        actionRight,
        es.zenritec.coreui.R.string.dialog_general_error_message
    )
}
