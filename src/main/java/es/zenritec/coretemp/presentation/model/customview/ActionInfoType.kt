/*
 * Describes the fixed content of each full-screen error or info screen as resource ids plus up to
 * two button callbacks, and turns that content into an ActionImageInfoDisplayModel. Each subclass
 * fixes its own image, title, message and button texts, and takes only its screen name and actions
 * from the caller. toDisplayModel resolves the string ids through a Context. A missing message
 * becomes an empty string, and a null button text id leaves that button null. The button callbacks
 * it builds pass this instance, the given error flow status and a button index to
 * ErrorActionCallback instead of calling firstAction or secondAction directly.
 */
package es.zenritec.coretemp.presentation.model.customview

import app.action.ErrorActionCallback
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlin.Pair
import es.zenritec.coretemp.R

/**
 * A null message or button id means that part is left out. screenName and both actions are open so
 * subclasses can narrow them or fix them, and the base constructor receives the same values the
 * subclass exposes.
 */
sealed class ActionInfoType(
    open val screenName: String?,
    @DrawableRes
    val imageResId: Int,
    @StringRes
    val titleResId: Int,
    @StringRes
    val firstMessageResId: Int?,
    @StringRes
    val secondMessageResId: Int?,
    @StringRes
    val firstButtonResId: Int?,
    @StringRes
    val secondButtonResId: Int?,
    open val firstAction: (() -> Any?)?,
    open val secondAction: (() -> Any?)? = null
) {
    /**
     * Data class equality and hashing use only screenName and firstAction. Lambdas compare by
     * reference, so two instances built with separate lambdas are unequal. Only the second message
     * is set, so the subtitle comes out empty.
     */
    @StabilityInferred(parameters = 1)
    data class DefaultError(
        override val screenName: String,
        override val firstAction: (() -> Any?)?
    ) : ActionInfoType(
        screenName = screenName,
        imageResId = R.drawable.ic_new_error,
        titleResId = R.string.unexpected_error_title,
        firstMessageResId = null,
        secondMessageResId = R.string.unexpected_error_description,
        firstButtonResId = R.string.retry,
        secondButtonResId = null,
        firstAction = firstAction
    )

    /**
     * Laid out like DefaultError and differs only in the image and description: one retry button
     * and no second button.
     */
    @StabilityInferred(parameters = 1)
    data class ConnectionError(
        override val screenName: String,
        override val firstAction: (() -> Any?)?
    ) : ActionInfoType(
        screenName = screenName,
        imageResId = R.drawable.ic_no_connection,
        titleResId = R.string.unexpected_error_title,
        firstMessageResId = null,
        secondMessageResId = R.string.intended_service_no_connection,
        firstButtonResId = R.string.retry,
        secondButtonResId = null,
        firstAction = firstAction
    )

    /**
     * A two-button variant: firstAction goes with the turn-on text and secondAction with the close
     * text, and both are passed on to the base.
     */
    @StabilityInferred(parameters = 1)
    data class GpsError(
        override val screenName: String,
        override val firstAction: (() -> Any?)?,
        override val secondAction: (() -> Any?)?
    ) : ActionInfoType(
        screenName = screenName,
        imageResId = R.drawable.ic_location,
        titleResId = R.string.turn_on_gps,
        firstMessageResId = null,
        secondMessageResId = R.string.turn_on_gps_description,
        firstButtonResId = R.string.gps_turn_on_capital_letters,
        secondButtonResId = R.string.link_close_capital_letter,
        firstAction = firstAction,
        secondAction = secondAction
    )

    /**
     * The only variant that sets both messages, so both subtitle and description are filled. Its
     * single button uses the back text.
     */
    @StabilityInferred(parameters = 1)
    data class ForecastError(
        override val screenName: String,
        override val firstAction: (() -> Any?)?
    ) : ActionInfoType(
        screenName = screenName,
        imageResId = R.drawable.ic_new_error,
        titleResId = R.string.city_forecast_error,
        firstMessageResId = R.string.city_forecast_error_description,
        secondMessageResId = R.string.city_forecast_error_message,
        firstButtonResId = R.string.back,
        secondButtonResId = null,
        firstAction = firstAction
    )

    /**
     * One retry button, with an image and texts of its own.
     */
    @StabilityInferred(parameters = 1)
    data class MapError(
        override val screenName: String,
        override val firstAction: (() -> Any?)?
    ) : ActionInfoType(
        screenName = screenName,
        imageResId = R.drawable.ic_new_error_rain_radar,
        titleResId = R.string.rain_title_error,
        firstMessageResId = null,
        secondMessageResId = R.string.rain_description_error,
        firstButtonResId = R.string.retry,
        secondButtonResId = null,
        firstAction = firstAction
    )

    /**
     * Carries no content: zero resource ids, no screen name and no actions. Calling toDisplayModel
     * on it stops at screenName!! with a NullPointerException.
     */
    @StabilityInferred(parameters = 1)
    class LocationPermissionInfo protected constructor(): ActionInfoType(
        screenName = null,
        imageResId = 0,
        titleResId = 0,
        firstMessageResId = null,
        secondMessageResId = null,
        secondButtonResId = null,
        firstButtonResId = null,
        firstAction = null,
        secondAction = null
    ) {
        override val screenName: String?
            get() = null

        override val firstAction: (() -> Any?)?
            get() = null

        // Any two instances are equal, which agrees with the constant hashCode of 0.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LocationPermissionInfo
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "LocationPermissionInfo(screenName=null, firstAction=null)"
    }

    /**
     * Has two buttons but no messages, so subtitle and description both become empty strings.
     */
    @StabilityInferred(parameters = 1)
    data class GpsWeakError(
        override val screenName: String,
        override val firstAction: (() -> Any?)?,
        override val secondAction: (() -> Any?)?
    ) : ActionInfoType(
        screenName = screenName,
        imageResId = R.drawable.ic_no_connection,
        titleResId = R.string.gps_weak_title,
        firstMessageResId = null,
        secondMessageResId = null,
        firstButtonResId = R.string.link_next_capital_letter,
        secondButtonResId = R.string.gps_weak_close_capital_letter,
        firstAction = firstAction,
        secondAction = secondAction
    )

    /**
     * Both actions are non-null here, so each button always has a callback. The screen name is
     * fixed to home instead of being taken from the caller.
     */
    @StabilityInferred(parameters = 1)
    class LocationPermissionError(
        override val firstAction: () -> Any?,
        override val secondAction: () -> Any?
    ) : ActionInfoType(
        screenName = "home",
        imageResId = R.drawable.ic_location,
        titleResId = R.string.maps_reject_location_permission_title,
        firstMessageResId = null,
        secondMessageResId = R.string.maps_reject_location_permission_message,
        firstButtonResId = R.string.gps_turn_on_capital_letters,
        secondButtonResId = R.string.link_close_capital_letter,
        firstAction = firstAction,
        secondAction = secondAction
    ) {
        override val screenName: String
            get() = "home"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationPermissionError) return false
            // screenName is left out of the comparison because it is the constant home for every
            // instance.
            return firstAction == other.firstAction && secondAction == other.secondAction
        }

        /**
         * Combines screenName and both actions with the 31-multiplier pattern. screenName adds the
         * same amount for every instance, so equal objects still hash equally.
         */
        override fun hashCode(): Int =
            (screenName.hashCode() * 31 + firstAction.hashCode()) * 31 + secondAction.hashCode()

        override fun toString(): String =
            "LocationPermissionError(screenName=$screenName, firstAction=$firstAction, secondAction=$secondAction)"
    }

    /**
     * Precondition: screenName must be non-null. Example for ConnectionError: the title comes from
     * unexpected_error_title, the subtitle is empty because firstMessageResId is null, the
     * description comes from intended_service_no_connection, the first button reads retry, and the
     * second is null. The toolbar and back flags come from screenFlowStatus, not from the variant.
     */
    fun toDisplayModel(
        screenFlowStatus: ScreenFlowStatus.ErrorFlow.ErrorInfo,
        context: Context
    ) = ActionImageInfoDisplayModel(
        screenName = screenName!!,
        imageInfoDisplayModel = ImageInfoDisplayModel(
            image = imageResId,
            sideMargin = 2131165661,
            title = context.getString(titleResId),
            subtitle = firstMessageResId?.let {
                context.getString(it)
            } ?: "",
            description = secondMessageResId?.let {
                context.getString(it)
            } ?: ""
        ),
        dualButtonDisplayModel = Pair(
            first = firstButtonResId?.let {
                // The callback gets this instance and index 0, which tells it the first button
                // fired. firstAction itself is not called here.
                DefaultButtonDisplayModel(
                    text = context.getString(it),
                    action = { ErrorActionCallback(this, screenFlowStatus, 0).invoke() }
                )
            },
            second = secondButtonResId?.let {
                // Index 1 marks the second button. This is null for every variant without a second
                // button text id.
                DefaultButtonDisplayModel(
                    text = context.getString(it),
                    action = { ErrorActionCallback(this, screenFlowStatus, 1).invoke() }
                )
            }
        ),
        hasToolbar = screenFlowStatus.hasToolbar,
        showBack = screenFlowStatus.showBack
    )
}
