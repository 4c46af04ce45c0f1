/*
 * Lists the kinds of bottom info message. Each kind fixes a title string resource and may add a
 * button text resource, an action callback or a replacement text resource. Variants that take an
 * action override the property and also pass it to the base constructor, so both hold the same
 * lambda. showAction defaults to true and is turned off only by the GPS notification and foreign
 * validation variants.
 */
package es.zenritec.core.presentation.model.customview

import androidx.annotation.StringRes
import es.zenritec.core.R

sealed class BottomInfoType(
    @StringRes val titleRes: Int,
    @StringRes val buttonTextRes: Int? = null,
    val showAction: Boolean = true,
    open val action: (() -> Unit)? = null,
    @StringRes open val textToReplace: Int? = null
) {
    /**
     * This object and the next have a title only; showAction keeps its true default although no
     * button text or action is set.
     */
    object SaveNotificationError : BottomInfoType(R.string.error_ink_lock_subscription)

    object NoConnectionNotificationError : BottomInfoType(R.string.error_ink_connect_lock)

    /**
     * Data class equality includes the action lambda, so two instances with different lambdas are
     * not equal.
     */
    data class NotificationPermissionError(override val action: (() -> Unit)?) :
        BottomInfoType(
            R.string.error_notifications_permission,
            R.string.allow_button,
            action = action
        )

    /**
     * channel is held only by this class and is not passed to the base.
     */
    data class NotificationPermissionChannelError(
        @StringRes val channel: Int,
        override val action: (() -> Unit)?
    ) : BottomInfoType(
        R.string.error_channel_notifications_permission,
        R.string.allow_button,
        action = action
    )

    /**
     * Supplies button text and an action, yet sets showAction to false.
     */
    data class NotificationGpsError(override val action: (() -> Unit)?) : BottomInfoType(
        R.string.error_gps_permission,
        R.string.gps_settings_button,
        showAction = false,
        action = action
    )

    /**
     * Has no action; textToReplace is the only extra value given to the base.
     */
    data class NotificationForeignValidation(@StringRes override val textToReplace: Int?) :
        BottomInfoType(R.string.error_validate_id_foreigner, showAction = false, textToReplace = textToReplace)

    /**
     * The action defaults to null and no button text resource is set, the same as in the widget
     * errors below.
     */
    data class NotificationFixPermissionError(override val action: (() -> Unit)? = null) :
        BottomInfoType(R.string.notifications_fix_permission, action = action)

    data class WidgetAlwaysPermissionError(override val action: (() -> Unit)? = null) :
        BottomInfoType(R.string.widget_error_always_permission, action = action)

    data class WidgetPermissionError(override val action: (() -> Unit)? = null) :
        BottomInfoType(R.string.widget_error_permission, action = action)

    data class WidgetGpsError(override val action: (() -> Unit)? = null) :
        BottomInfoType(R.string.widget_error_gps, action = action)

    data class WidgetLocationError(override val action: (() -> Unit)? = null) :
        BottomInfoType(R.string.widget_error_base, action = action)

    /**
     * A plain class rather than an object or data class, so each instance is distinct and equality
     * is by identity.
     */
    class NoConnectionError : BottomInfoType(R.string.error_in_connection_failure)
}
