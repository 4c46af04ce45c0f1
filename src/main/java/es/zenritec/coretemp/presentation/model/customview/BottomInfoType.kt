/*
 * Describes each kind of bottom info sheet as a sealed hierarchy. Every variant fixes a title
 * resource, an optional subtitle, whether the sheet can be cancelled, and an optional callback.
 * Stateless cases are singleton objects and callback-carrying variants are data classes. The
 * permission and widget cases are plain classes whose equality depends on type alone. The base
 * action property is seeded from the constructor and left open so each variant can replace it.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.StringRes

import es.zenritec.coretemp.R

import java.util.ArrayList

sealed class BottomInfoType(
    @param:StringRes open val titleResId: Int,
    @param:StringRes open val subtitleResId: Int? = null,
    open val cancelable: Boolean = true,
    action: (() -> Any?)? = null
) {
    /**
     * Kept outside the constructor so subclasses can override it. The callback-carrying data
     * classes narrow it to non-null, while the permission and widget classes return null from a
     * getter whatever the base field holds.
     */
    open val action: (() -> Any?)? = action

    data object NoConnectionError : BottomInfoType(
        titleResId = 0,
        cancelable = false
    )

    class NotificationFixPermissionError constructor() : BottomInfoType(
        titleResId = 0,
        cancelable = false
    ) {
        override val action: (() -> Unit)?
            get() = null

        /**
         * Every instance equals every other instance of this class, and the constant hash of 0
         * keeps hashCode consistent with that. In sets and comparisons the class therefore acts
         * like a singleton.
         */
        override fun equals(other: Any?): Boolean = this === other || other is NotificationFixPermissionError

        override fun hashCode(): Int = 0

        override fun toString(): String = "NotificationFixPermissionError(action=null)"
    }

    class WidgetPermissionError constructor() : BottomInfoType(
        titleResId = 0,
        cancelable = false
    ) {
        override val action: (() -> Unit)?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is WidgetPermissionError

        override fun hashCode(): Int = 0

        override fun toString(): String = "WidgetPermissionError(action=null)"
    }

    class WidgetAlwaysPermissionError constructor() : BottomInfoType(
        titleResId = 0,
        cancelable = false
    ) {
        override val action: (() -> Unit)?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is WidgetAlwaysPermissionError

        override fun hashCode(): Int = 0

        override fun toString(): String = "WidgetAlwaysPermissionError(action=null)"
    }

    class WidgetGpsError constructor() : BottomInfoType(
        titleResId = 0,
        cancelable = false
    ) {
        override val action: (() -> Unit)?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is WidgetGpsError

        override fun hashCode(): Int = 0

        override fun toString(): String = "WidgetGpsError(action=null)"
    }

    class WidgetLocationError constructor() : BottomInfoType(
        titleResId = 0,
        cancelable = false
    ) {
        override val action: (() -> Unit)?
            get() = null

        override fun equals(other: Any?): Boolean = this === other || other is WidgetLocationError

        override fun hashCode(): Int = 0

        override fun toString(): String = "WidgetLocationError(action=null)"
    }

    data object SaveNotificationError : BottomInfoType(
        titleResId = 0,
        cancelable = false
    )

    /**
     * Equality and hashing cover both the channel list and the action object, so two instances
     * holding different callbacks are not equal. The action is also passed up so the base field
     * matches the override.
     */
    data class NotificationPermissionChannelError(
        val channel: List<Int>,
        override val action: () -> Any?
    ) : BottomInfoType(
        titleResId = R.string.dialog_notification_permission_channel_error_title,
        subtitleResId = R.string.dialog_notification_permission_channel_error_subtitle,
        cancelable = true,
        action = action
    )

    data class NotificationGpsError(
        override val action: () -> Any?
    ) : BottomInfoType(
        titleResId = R.string.dialog_notification_gps_error_title,
        subtitleResId = R.string.dialog_notification_gps_error_subtitle,
        cancelable = false,
        action = action
    )

    /**
     * Omits subtitle and cancelable, so it takes the defaults: no subtitle, and a sheet that can
     * be dismissed.
     */
    data object NoConnectionNotificationError : BottomInfoType(
        titleResId = R.string.dialog_no_connection_error_notifications_title
    )

    data object NotificationForeignValidation : BottomInfoType(
        titleResId = R.string.dialog_gps_error_title,
        cancelable = false
    )
}
