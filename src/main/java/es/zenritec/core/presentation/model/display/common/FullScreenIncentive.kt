/*
 * Builds full-screen incentive dialogs, each pairing a JSON animation file with a title and a body
 * resolved from a Context at construction. The base hands these values to
 * DefaultDialogDisplayModel and overrides its getters, so the animation file name comes back as
 * the message, the title text as the title and the body as the subtitle, while the footer, icon
 * and secondary button are always null. Each data subclass fixes one animation and its strings;
 * only HomeSwipe adds a button and a dismiss action.
 */
package es.zenritec.core.presentation.model.display.common

import android.content.Context
import es.zenritec.core.presentation.extensions.formatLabel
import es.zenritec.core.presentation.model.customview.DefaultButtonDisplayModel

/**
 * Display view model definition for Full screen incentives.
 */
sealed class FullScreenIncentive(
    val animationFile: String,
    val firstText: DefaultDialogSpannableDisplayModel,
    val body: DefaultDialogSpannableDisplayModel,
    primaryButton: DefaultButtonDisplayModel? = null,
    onDismiss: (() -> Unit)? = null
) : DefaultDialogDisplayModel(null, animationFile, firstText, body, null, primaryButton, null, onDismiss) {

    val icon: Int? = null
    val header: DefaultDialogSpannableDisplayModel? = null
    /**
     * The getters below read these fields; header, icon and the secondary button stay null for
     * every subclass.
     */
    val primaryButton3: DefaultButtonDisplayModel? = primaryButton
    val secondaryButton3: DefaultButtonDisplayModel? = null
    val dismissAction: (() -> Unit)? = onDismiss

    override fun getFooter(): DefaultDialogSpannableDisplayModel? = header
    override fun getPrimaryButton(): DefaultButtonDisplayModel? = primaryButton3
    override fun getIconRes(): Int? = icon
    override fun getSecondaryButton(): DefaultButtonDisplayModel? = secondaryButton3
    /**
     * The message slot carries the animation file name, e.g. "incentive_swipe.json" for HomeSwipe.
     */
    override fun getMessage(): String = animationFile
    override fun getOnDismiss(): (() -> Unit)? = dismissAction
    override fun getSubtitle(): DefaultDialogSpannableDisplayModel = body
    override fun getTitle(): DefaultDialogSpannableDisplayModel = firstText

    /**
     * The same action serves the button and dismissal, so both paths run one callback.
     */
    data class HomeSwipe(
        val context: Context,
        val action: (() -> Unit)?
    ) : FullScreenIncentive(
        animationFile = "incentive_swipe.json",
        firstText = DefaultDialogSpannableDisplayModel(context.getString(2132018583)),
        body = DefaultDialogSpannableDisplayModel(context.getString(2132018582)),
        primaryButton = DefaultButtonDisplayModel(context.getString(2132018140).formatLabel(), action),
        onDismiss = action
    )

    /**
     * appName is inserted into the body's format string through String.format.
     */
    data class NewDesign(
        val context: Context,
        val appName: String
    ) : FullScreenIncentive(
        animationFile = "onboarding_st01.json",
        firstText = DefaultDialogSpannableDisplayModel(context.getString(2132018587)),
        body = DefaultDialogSpannableDisplayModel(String.format(context.getString(2132018586), appName))
    )

    /**
     * The texts are read from the Context once here, so an existing instance keeps them even if
     * resources change later.
     */
    data class UseGps(
        val context: Context
    ) : FullScreenIncentive(
        animationFile = "onboarding_st02.json",
        firstText = DefaultDialogSpannableDisplayModel(context.getString(2132018593)),
        body = DefaultDialogSpannableDisplayModel(context.getString(2132018592))
    )

    data class ScrollApp(
        val context: Context
    ) : FullScreenIncentive(
        animationFile = "onboarding_st03.json",
        firstText = DefaultDialogSpannableDisplayModel(context.getString(2132018590)),
        body = DefaultDialogSpannableDisplayModel(context.getString(2132018589))
    )

    data class TabBar(
        val context: Context
    ) : FullScreenIncentive(
        animationFile = "onboarding_st04.json",
        firstText = DefaultDialogSpannableDisplayModel(context.getString(2132018595)),
        body = DefaultDialogSpannableDisplayModel(context.getString(2132018594))
    )

    /**
     * Like UseGps, ScrollApp and TabBar, it has no button and no dismiss action, so
     * getPrimaryButton and getOnDismiss return null.
     */
    data class Favourites(
        val context: Context
    ) : FullScreenIncentive(
        animationFile = "onboarding_st05.json",
        firstText = DefaultDialogSpannableDisplayModel(context.getString(2132018585)),
        body = DefaultDialogSpannableDisplayModel(context.getString(2132018584))
    )
}
