/*
 * Builds the fixed content for several single-purpose dialogs: location permission, precise
 * location, search, widget, language, map layer, comparator zones and subscription errors. A
 * caller picks one case of the sealed hierarchy and passes a Context plus any callbacks. Each case
 * then resolves its localized strings and hands them to DefaultIncentive, which forwards them to
 * DefaultDialogDisplayModel. The dialog layer only reads the inherited icon, header, description,
 * detail and button properties, so the cases differ only in which resources and callbacks they
 * fill in. All text is fixed when the object is built, so a later locale change needs a new
 * instance.
 */
package es.zenritec.core.presentation.model.display.common

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.toButtonText
import es.zenritec.core.presentation.model.customview.DefaultButtonDisplayModel

/**
 * Maps the six incentive fields onto DefaultDialogDisplayModel in order. The base constructor's
 * second and last arguments are always passed as null, so no incentive can set them. Every case
 * shown passes all six values explicitly, so description, detail and secondaryButton are null only
 * where a case chooses null.
 */
@StabilityInferred(parameters = 1)
sealed class DefaultIncentive(
    @DrawableRes override val icon: Int?,
    override val header: DefaultDialogSpannableDisplayModel,
    override val description: DefaultDialogSpannableDisplayModel? = null,
    override val detail: DefaultDialogSpannableDisplayModel? = null,
    override val primaryButton: DefaultButtonDisplayModel,
    override val secondaryButton: DefaultButtonDisplayModel? = null,
) : DefaultDialogDisplayModel(
    icon,
    null,
    header,
    description,
    detail,
    primaryButton,
    secondaryButton,
    null
) {

    /**
     * Fills all four text slots and offers two buttons. settingsAction is wired to the continue
     * button and spanAction to the clickable bold part of the detail. The cancel button gets a
     * null action. Data-class equality covers only context and the two lambdas, which compare by
     * reference, so two instances built with fresh lambdas are never equal.
     */
    @StabilityInferred(parameters = 0)
    data class PermissionIncentive(
        val context: Context,
        val settingsAction: (() -> Unit)?,
        val spanAction: (() -> Unit)?
    ) : DefaultIncentive(
        R.drawable.ic_location,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_permission_location_title)
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_permission_location_description),
            bold = context.getString(R.string.incentive_permission_location_description_bold),
        ),
        detail = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_permission_location_detail),
            bold = context.getString(R.string.incentive_permission_location_detail_bold_one),
            clickAction = spanAction
        ),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_permission_location_continue).toButtonText(),
            action = settingsAction
        ),
        secondaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_permission_location_secondary_cancel)
                .toButtonText(),
            action = null
        )
    )

    /**
     * Has no description and no secondary button, so the continue button running settingsAction is
     * the only way to act on the dialog. It reuses the continue label from the permission dialog.
     */
    @StabilityInferred(parameters = 0)
    data class AccurateLocationIncentive(
        val context: Context,
        val settingsAction: (() -> Unit)?,
    ) : DefaultIncentive(
        R.drawable.ic_accurate_location,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_accurate_location_title)
        ),
        description = null,
        detail = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_accurate_location_description),
        ),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_permission_location_continue)
                .toButtonText(),
            action = settingsAction
        ),
        secondaryButton = null,
    )

    /**
     * The title resource is used as a format string for poiName, and poiName is also set as the
     * bold part, so the place name is both placed in the text and highlighted. If the resource has
     * no format specifier, format leaves the text unchanged and ignores the extra argument. The
     * buttons match PermissionIncentive, but there is no detail.
     */
    @StabilityInferred(parameters = 0)
    data class SearchIncentive(
        val context: Context,
        val poiName: String,
        val settingsAction: (() -> Unit)?,
    ) : DefaultIncentive(
        R.drawable.ic_location_article,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_search_location_title).format(poiName),
            bold = poiName
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_search_location_description),
            bold = context.getString(R.string.incentive_search_location_description_bold)
        ),
        detail = null,
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_permission_location_continue)
                .toButtonText(),
            action = settingsAction
        ),
        secondaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_permission_location_secondary_cancel)
                .toButtonText(),
            action = null
        )
    )

    /**
     * Reuses the precise-location icon. spanAction makes the bold part of the detail clickable,
     * and settingsAction runs from the single continue button.
     */
    @StabilityInferred(parameters = 0)
    data class WidgetIncentive(
        val context: Context,
        val settingsAction: (() -> Unit)?,
        val spanAction: (() -> Unit)?
    ) : DefaultIncentive(
        R.drawable.ic_accurate_location,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_widget_location_title)
        ),
        description = null,
        detail = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_widget_location_detail),
            bold = context.getString(R.string.incentive_widget_location_detail_bold_one),
            clickAction = spanAction
        ),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_permission_location_continue)
                .toButtonText(),
            action = settingsAction
        ),
        secondaryButton = null
    )

    /**
     * The primary button shows the generic OK label but still runs settingsAction. That button is
     * the only place the callback is used.
     */
    @StabilityInferred(parameters = 0)
    data class LanguageIncentive(
        val context: Context,
        val settingsAction: (() -> Unit)?,
    ) : DefaultIncentive(
        R.drawable.ic_information,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_language_title)
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_language_detail),
        ),
        detail = null,
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.component_dialog_button_ok).toButtonText(),
            action = settingsAction
        ),
        secondaryButton = null,
    )

    /**
     * Takes no callbacks at all. Its single OK button has a null action, so whatever happens on
     * tap is decided by how the dialog handles a null action.
     */
    @StabilityInferred(parameters = 0)
    data class ShowComparatorZonesDialog(
        val context: Context,
    ) : DefaultIncentive(
        icon = R.drawable.ic_information,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.dialog_comparative_zone_header)
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.dialog_comparative_zone_description)
        ),
        detail = null,
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.component_dialog_button_ok)
                .toButtonText(),
            action = null
        ),
        secondaryButton = null
    )

    /**
     * Unlike the other cases, both buttons carry caller-supplied actions. nextAction runs from the
     * primary button and secondAction from the secondary one, and either may be null.
     */
    @StabilityInferred(parameters = 0)
    data class LayerDialog(
        val context: Context,
        val nextAction: (() -> Unit)?,
        val secondAction: (() -> Unit)?,
    ) : DefaultIncentive(
        R.drawable.ic_information,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_map_rain_title)
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.incentive_map_rain_detail)
        ),
        detail = null,
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_map_rain_button_next)
                .toButtonText(),
            action = nextAction
        ),
        secondaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.incentive_map_rain_button_close)
                .toButtonText(),
            action = secondAction
        )
    )

    /**
     * Shares the title, icon and accept button with SubscriptionGenericError and differs only in
     * the description resource. The accept button has a null action.
     */
    @StabilityInferred(parameters = 0)
    data class SubscriptionPaymentError(val context: Context) : DefaultIncentive(
        R.drawable.ic_information,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.dialog_subscriptions_error_title)
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.dialog_subscriptions_payment_error)
        ),
        detail = null,
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.btn_accept).toButtonText(),
            action = null
        ),
        secondaryButton = null
    )

    /**
     * Identical to SubscriptionPaymentError except for the description resource. The two stay
     * distinct types because equality and type checks also compare the class.
     */
    @StabilityInferred(parameters = 0)
    data class SubscriptionGenericError(val context: Context) : DefaultIncentive(
        R.drawable.ic_information,
        header = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.dialog_subscriptions_error_title)
        ),
        description = DefaultDialogSpannableDisplayModel(
            text = context.getString(R.string.dialog_subscriptions_generic_error)
        ),
        detail = null,
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.btn_accept).toButtonText(),
            action = null
        ),
        secondaryButton = null
    )
}
