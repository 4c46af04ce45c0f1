/*
 * Builds the contents of the app's standard dialogs as a closed set of DefaultDialogDisplayModel
 * subtypes, covering permission, location, language, widget, subscription, search, favourite, map
 * layer, update and manual-location prompts. Each subtype takes an Activity and optional
 * callbacks. It resolves its strings and icon from resources as soon as it is constructed, then
 * passes them through DefaultIncentive to the base model. The callbacks are only stored and wired
 * into buttons, footer spans or onDismiss, so nothing in this file invokes them. Because the
 * subtypes are data classes holding the Activity and lambdas, equality and hashing follow those
 * references.
 */
package es.zenritec.coretemp.presentation.model.display.common

import android.app.Activity
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel

/**
 * Overrides every base property and forwards each one unchanged, in the same order, to
 * DefaultDialogDisplayModel. Subtypes that omit message, footer, negativeButton or onDismiss leave
 * them null, and those that omit isCancelable leave it false. Being sealed, the subtypes listed
 * here are the only ones outside this module, so a when over DefaultIncentive can be exhaustive.
 */
sealed class DefaultIncentive(
    override val iconRes: Int?,
    override val title: DefaultDialogSpannableDisplayModel,
    override val message: DefaultDialogSpannableDisplayModel? = null,
    override val footer: DefaultDialogSpannableDisplayModel? = null,
    override val positiveButton: DefaultButtonDisplayModel?,
    override val negativeButton: DefaultButtonDisplayModel? = null,
    override val isCancelable: Boolean = false,
    override val onDismiss: (() -> Any?)? = null
) : DefaultDialogDisplayModel(
    iconRes,
    title,
    message,
    footer,
    positiveButton,
    negativeButton,
    isCancelable,
    onDismiss
) {

    /**
     * This is the only subtype that fills all three text areas plus both buttons. spanAction is
     * handed to the footer model rather than to a button. The negative button carries a null
     * action.
     */
    data class PermissionIncentive(
        val context: Activity,
        val settingsAction: (() -> Any?)?,
        val spanAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_permission_location,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.dialog_location_title)),
        message = DefaultDialogSpannableDisplayModel(
            context.getString(R.string.dialog_location_subtitle),
            context.getString(R.string.dialog_location_subtitle_2)
        ),
        footer = DefaultDialogSpannableDisplayModel(
            context.getString(R.string.dialog_location_footer_1),
            context.getString(R.string.dialog_location_footer_2),
            spanAction
        ),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_positive_button),
            settingsAction
        ),
        negativeButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_negative_button),
            null
        )
    )

    /**
     * Has a single button and no footer. The positive label reuses the string that
     * ShowComparatorZonesDialog also uses.
     */
    data class LanguageIncentive(
        val context: Activity,
        val settingsAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.language_changed_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.language_changed_message)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.language_changed_positive_button),
            settingsAction
        )
    )

    /**
     * Has no message, so the footer holds the second block of text, and spanAction goes to the
     * footer model as in PermissionIncentive. Its callbacks are typed () -> Unit, whereas most
     * siblings use () -> Any?, and they are still accepted by the same models.
     */
    data class WidgetIncentive(
        val context: Activity,
        val settingsAction: (() -> Unit)?,
        val spanAction: (() -> Unit)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert_location,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.widget_incentive_message_1)),
        footer = DefaultDialogSpannableDisplayModel(
            context.getString(R.string.widget_incentive_message_2),
            context.getString(R.string.widget_incentive_message_2_span),
            spanAction
        ),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_positive_button),
            settingsAction
        )
    )

    /**
     * Has the same icon, title, footer and button as FixedLocationIncentive. The only difference
     * is that no onDismiss is passed here, so it stays null.
     */
    data class AccurateLocationIncentive(
        val context: Activity,
        val settingsAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert_location,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.accurate_location_incentive_title)),
        footer = DefaultDialogSpannableDisplayModel(context.getString(R.string.accurate_location_incentive_subtitle)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_positive_button),
            settingsAction
        )
    )

    /**
     * The title is the only text. The negative button reuses the generic "no" string with a null
     * action, and DeleteManualLocationDialog has the same layout.
     */
    data class ChangeManualLocationDialog(
        val context: Activity,
        val changeAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.change_manual_location_title)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.change_manual_location_button),
            changeAction
        ),
        negativeButton = DefaultButtonDisplayModel(
            context.getString(R.string.no),
            null
        )
    )

    /**
     * Matches AccurateLocationIncentive except that onDimissAction is forwarded as onDismiss.
     * Callers therefore get a hook when the dialog is dismissed, not only when the button is
     * pressed.
     */
    data class FixedLocationIncentive(
        val context: Activity,
        val settingsAction: (() -> Unit)?,
        val onDimissAction: (() -> Unit)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert_location,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.accurate_location_incentive_title)),
        footer = DefaultDialogSpannableDisplayModel(context.getString(R.string.accurate_location_incentive_subtitle)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_positive_button),
            settingsAction
        ),
        onDismiss = onDimissAction
    )

    /**
     * closeAction is wired both to the only button and to onDismiss, so either path reaches the
     * same callback. Whether both fire on one button press depends on the code that shows the
     * dialog.
     */
    data class SubscriptionGenericError(
        val context: Activity,
        val closeAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.widget_incentive_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.payment_incentive_message)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.payment_incentive_button),
            closeAction
        ),
        onDismiss = closeAction
    )

    /**
     * Shares the title and button label with SubscriptionGenericError but shows a different
     * message string. Its positive button is given a null action.
     */
    data class SubscriptionPaymentError(
        val context: Activity,
        val closeAction: (() -> Unit)? = null
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.widget_incentive_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.generic_incentive_message)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.payment_incentive_button),
            null
        )
    )

    /**
     * The title text comes from String.format, which substitutes poiName into the resource
     * template using the default locale. poiName is also passed as the model's second argument.
     * For example, with poiName "Toledo", the title model receives the formatted template and
     * "Toledo".
     */
    data class SearchIncentive(
        val context: Activity,
        val poiName: String,
        val settingsAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert_search,
        title = DefaultDialogSpannableDisplayModel(
            String.format(context.getString(R.string.search_incentive_message_1), poiName),
            poiName
        ),
        message = DefaultDialogSpannableDisplayModel(
            context.getString(R.string.search_incentive_message_2),
            context.getString(R.string.search_incentive_message_2_span)
        ),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_positive_button),
            settingsAction
        ),
        negativeButton = DefaultButtonDisplayModel(
            context.getString(R.string.dialog_permission_negative_button),
            null
        )
    )

    /**
     * The message variant depends on two flags, and secondAction is used both for the negative
     * button and for onDismiss. As a result, declining and dismissing reach the same callback.
     */
    data class FavouriteDialog(
        val context: Activity,
        val poiName: String,
        val isSpainConfig: Boolean,
        val isPoiForeign: Boolean,
        val nextAction: (() -> Any?)?,
        val secondAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert_favorite,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.favourites_imperial_data_title)),
        message = DefaultDialogSpannableDisplayModel(
            if (isSpainConfig && isPoiForeign) {
                // This branch is chosen only when isSpainConfig and isPoiForeign are both true.
                // getString with poiName fills the resource's format placeholder.
                context.getString(R.string.favourites_imperial_data_subtitle_2, poiName)
            } else {
                // This branch covers the other three flag combinations. For example, isSpainConfig
                // true with isPoiForeign false lands here.
                context.getString(R.string.favourites_imperial_data_subtitle, poiName)
            }
        ),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.favourites_imperial_data_ok_button),
            nextAction
        ),
        negativeButton = DefaultButtonDisplayModel(
            context.getString(R.string.favourites_imperial_data_no_ok_button),
            secondAction
        ),
        onDismiss = secondAction
    )

    /**
     * Only the Activity is taken, so the single button has a null action and onDismiss is
     * explicitly null. Any handling must therefore be done by whatever displays the dialog.
     */
    data class ShowComparatorZonesDialog(
        val context: Activity
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.comparator_dialog_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.comparator_dialog_subtitle)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.language_changed_positive_button),
            null
        ),
        onDismiss = null
    )

    /**
     * Like the other subtypes, isCancelable is false. The positive button runs onUpdatedAction.
     */
    data class ForceUpdateClimaIncentive(
        val context: Activity,
        val onUpdatedAction: (() -> Unit)? = null
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.global_force_update_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.global_force_update_subtitle)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.global_force_update_button),
            onUpdatedAction
        ),
        onDismiss = null,
        isCancelable = false
    )

    /**
     * Uses two buttons with separate callbacks, and onDismiss is null. Unlike FavouriteDialog,
     * dismissing this dialog runs neither nextAction nor secondAction.
     */
    data class LayerDialog(
        val context: Activity,
        val nextAction: (() -> Any?)?,
        val secondAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.map_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.map_text)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.map_button_1),
            nextAction,
        ),
        negativeButton = DefaultButtonDisplayModel(
            context.getString(R.string.map_button_2),
            secondAction
        ),
        onDismiss = null
    )

    /**
     * Mirrors ChangeManualLocationDialog but adds a message. deleteAction is attached only to the
     * positive button, and the "no" button has a null action.
     */
    data class DeleteManualLocationDialog(
        val context: Activity,
        val deleteAction: (() -> Any?)?
    ) : DefaultIncentive(
        iconRes = R.drawable.ic_alert,
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.delete_manual_location_title)),
        message = DefaultDialogSpannableDisplayModel(context.getString(R.string.delete_manual_location_subtitle)),
        positiveButton = DefaultButtonDisplayModel(
            context.getString(R.string.delete_manual_location_button),
            deleteAction
        ),
        negativeButton = DefaultButtonDisplayModel(
            context.getString(R.string.no),
            null
        )
    )
}
