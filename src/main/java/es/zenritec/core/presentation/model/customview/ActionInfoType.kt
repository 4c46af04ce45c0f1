/*
 * Describes a fixed set of error and info screens. Each subclass fixes its image, text and button
 * resources, while callers supply the screen name and button callbacks. actionImageMapper resolves
 * those resources through a Context and combines them with an ErrorInfo flow status into an
 * ActionImageInfoDisplayModel. The toolbar and back flags come from the flow status, not from the
 * type. A null button resource leaves a null slot in the button pair.
 */
package es.zenritec.core.presentation.model.customview

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.core.R
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus

/**
 * Resource ids are nullable where a screen may leave out that text or button. titleRes is
 * non-null, and the value 0 stands for no title, which actionImageMapper checks before looking it
 * up. Subclasses override the open properties with their own constructor values, and those values
 * are what the mapper reads.
 */
sealed class ActionInfoType(
    open val screenName: String,
    @DrawableRes open val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes open val subtitleRes: Int?,
    @StringRes open val messageRes: Int? = null,
    @StringRes val firstButtonRes: Int?,
    @StringRes open val secondButtonRes: Int? = null,
    open val firstAction: (() -> Unit)?,
    open val secondAction: (() -> Unit)? = null
) {

    // Each button runs its own action first and then the flow's shared action.
    fun actionImageMapper(
        screenFlowStatus: ScreenFlowStatus.ErrorFlow.ErrorInfo,
        context: Context
    ) = ActionImageInfoDisplayModel(
        screenName = screenName,
        imageInfoDisplayModel = ImageInfoDisplayModel(
            imageRes = imageRes,
            infoRes = 2131165557,
            title = if (titleRes != 0) context.getString(titleRes) else "",
            subtitle = subtitleRes?.let { context.getString(it) } ?: "",
            message = messageRes?.let { context.getString(it) } ?: ""
        ),
        dualButtonDisplayModel = Pair(
            firstButtonRes?.let {
                // This is built only when firstButtonRes is non-null. The lambda is stored, not
                // run, so firstAction and onAction fire only when something invokes
                // resultDisplayModel; either one may be null and is then skipped.
                DefaultButtonDisplayModel(
                    title = context.getString(it),
                    resultDisplayModel = {
                        firstAction?.invoke()
                        screenFlowStatus.onAction?.invoke()
                    }
                )
            },
            secondButtonRes?.let {
                // The second slot works like the first. Types that leave secondButtonRes at its
                // default of null get a pair of the form (button, null).
                DefaultButtonDisplayModel(
                    title = context.getString(it),
                    resultDisplayModel = {
                        secondAction?.invoke()
                        screenFlowStatus.onAction?.invoke()
                    }
                )
            }
        ),
        hasToolbar = screenFlowStatus.hasToolbar,
        showBack = screenFlowStatus.showBack
    )

    /**
     * A generic failure with one retry button and no subtitle, so the mapped subtitle is the empty
     * string.
     */
    data class DefaultError(
        override val screenName: String,
        override val firstAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_new_error,
        titleRes = R.string.unexpected_error_title,
        subtitleRes = null,
        messageRes = R.string.unexpected_error_description,
        firstButtonRes = R.string.retry,
        firstAction = firstAction
    )

    /**
     * Has two buttons, each running its own supplied callback and then the flow's onAction; the
     * first uses the GPS turn-on label resource and the second the close label.
     */
    data class GpsError(
        override val screenName: String,
        override val firstAction: (() -> Unit)?,
        override val secondAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_location,
        titleRes = R.string.turn_on_gps,
        subtitleRes = null,
        messageRes = R.string.turn_on_gps_description,
        firstButtonRes = R.string.gps_turn_on_capital_letters,
        secondButtonRes = R.string.link_close_capital_letter,
        firstAction = firstAction,
        secondAction = secondAction
    )

    /**
     * Has no message resource, so the mapped message is the empty string; it reuses the
     * no-connection image and has two buttons.
     */
    data class GpsWeakError(
        override val screenName: String,
        override val firstAction: (() -> Unit)?,
        override val secondAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_no_connection,
        titleRes = R.string.gps_weak_title,
        subtitleRes = null,
        messageRes = null,
        firstButtonRes = R.string.link_next_capital_letter,
        secondButtonRes = R.string.gps_weak_close_capital_letter,
        firstAction = firstAction,
        secondAction = secondAction
    )

    /**
     * Shares its title and retry button with DefaultError, so the image and message are the only
     * mapped values that differ.
     */
    data class ConnectionError(
        override val screenName: String,
        override val firstAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_no_connection,
        titleRes = R.string.unexpected_error_title,
        subtitleRes = null,
        messageRes = R.string.intended_service_no_connection,
        firstButtonRes = R.string.retry,
        firstAction = firstAction
    )

    /**
     * Defaults screenName to "city" and is the only type here that sets a subtitle. Its single
     * button uses the back label and still invokes firstAction and then onAction.
     */
    data class ForecastError(
        override val screenName: String = "city",
        override val firstAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_new_error,
        titleRes = R.string.city_forecast_error,
        subtitleRes = R.string.city_forecast_error_description,
        messageRes = R.string.city_forecast_error_message,
        firstButtonRes = R.string.back,
        firstAction = firstAction
    )

    /**
     * Has one retry button and uses rain-radar image and text resources.
     */
    data class MapError(
        override val screenName: String,
        override val firstAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_new_error_rain_radar,
        titleRes = R.string.rain_title_error,
        subtitleRes = null,
        messageRes = R.string.rain_description_error,
        firstButtonRes = R.string.retry,
        firstAction = firstAction
    )

    /**
     * Sets every resource to 0 or null, so mapping gives "" for title, subtitle and message,
     * imageRes 0 and a (null, null) button pair. No button is built, so no button can reach
     * firstAction, which defaults to null.
     */
    data class LayerError(
        override val screenName: String,
        override val firstAction: (() -> Unit)? = null
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = 0,
        titleRes = 0,
        subtitleRes = null,
        messageRes = null,
        firstButtonRes = null,
        firstAction = firstAction
    )

    /**
     * Defaults screenName to "splash" and has one button, whose callback runs firstAction and then
     * onAction.
     */
    data class LocationPermissionInfo(
        override val screenName: String = "splash",
        override val firstAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_location,
        titleRes = R.string.location_permission_info_title,
        subtitleRes = null,
        messageRes = R.string.location_permission_info_description,
        firstButtonRes = R.string.location_permission_info_button,
        firstAction = firstAction
    )

    /**
     * Defaults screenName to "home" and uses the same two button labels as GpsError, with its own
     * permission title and message.
     */
    data class LocationPermissionError(
        override val screenName: String = "home",
        override val firstAction: (() -> Unit)?,
        override val secondAction: (() -> Unit)?
    ) : ActionInfoType(
        screenName = screenName,
        imageRes = R.drawable.ic_location,
        titleRes = R.string.maps_reject_location_permission_title,
        subtitleRes = null,
        messageRes = R.string.maps_reject_location_permission_message,
        firstButtonRes = R.string.gps_turn_on_capital_letters,
        secondButtonRes = R.string.link_close_capital_letter,
        firstAction = firstAction,
        secondAction = secondAction
    )
}
