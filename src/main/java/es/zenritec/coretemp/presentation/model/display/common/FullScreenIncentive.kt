/*
 * Models the fixed set of full-screen incentive dialogs as a sealed hierarchy. Each subclass reads
 * its title, description and button labels from string resources through the Context it receives.
 * It passes them, with an animation file name, to the DefaultDialogDisplayModel constructor. The
 * base class sets titleRes and footer to null and turns off cancel-on-outside-touch for every
 * variant, so a subclass only picks its text, animation and button actions. The strings are read
 * in the constructor, so a value keeps the locale that was active when it was built.
 */
package es.zenritec.coretemp.presentation.model.display.common

import android.app.Activity
import android.content.Context
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel

/**
 * primaryButton, secondaryButton and onDismiss default to null, so a variant that leaves them out
 * is built with no buttons and no dismiss callback.
 */
sealed class FullScreenIncentive(
    val animationFile: String, override val title: DefaultDialogSpannableDisplayModel,
    override val description: DefaultDialogSpannableDisplayModel, override val primaryButton: DefaultButtonDisplayModel? = null,
    override val secondaryButton: DefaultButtonDisplayModel? = null, override val onDismiss: (() -> Unit)? = null
) :
    DefaultDialogDisplayModel(
        title = title, description = description,
        primaryButton = primaryButton, secondaryButton = secondaryButton,
        onDismiss = onDismiss, titleRes = null, footer = null, isCancelableOnTouchOutside = false
    ) {
    /**
     * Returns null, the same value passed to the superclass constructor, so no variant can give a
     * titleRes.
     */
    override val titleRes: Int?
        get() = null

    /**
     * Returns null, like the footer argument passed above, so no variant can give a footer.
     */
    override val footer: DefaultDialogSpannableDisplayModel?
        get() = null

    /**
     * The context is a data-class property, so it is part of equals, hashCode and toString. The
     * only button is the ok string passed through capitalizeFirst, and it has no action.
     */
    data class TutorialNewWarnings(
        val context: Context,
    ) : FullScreenIncentive(
        animationFile = "tutorial_warnings.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.whats_new_first_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.whats_new_first_description)),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.ok).capitalizeFirst(),
        ),
    )

    /**
     * firstAction goes only to the primary button. The skip button has no action and onDismiss
     * stays null, so nothing in this model is wired to a skip.
     */
    data class TutorialHomePersonalization(val context: Context, val firstAction: (() -> Unit)?) : FullScreenIncentive(
        animationFile = "tutorial_home_personalization.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.whats_news)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.click_config)),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.ok).capitalizeFirst(),
            action = firstAction
        ),
        secondaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.skip_tutorial).capitalizeFirst()
        )
    )


    /**
     * Takes an Activity and uses the ok string unchanged for its button, while the tutorial
     * variants above capitalize it. It shares onboarding_st01.json with NewDesign.
     */
    data class TutorialNewHome(val context: Activity) : FullScreenIncentive(
        animationFile = "onboarding_st01.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.tutorial_home1_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.tutorial_new_home_primary)),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.ok)
        )
    )

    /**
     * String.format puts appName into the incentive_st01_description resource using the default
     * locale. A specifier in that resource that needs a non-string argument throws
     * IllegalFormatConversionException when this is constructed.
     */
    data class NewDesign(val context: Context, val appName: String) : FullScreenIncentive(
        animationFile = "onboarding_st01.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st01_title)),
        description = DefaultDialogSpannableDisplayModel(
            String.format(
                context.getString(
                    R.string.incentive_st01_description
                ), appName
            )
        )
    )

    /**
     * ScrollApp, UseGps, TabBar and Favourites follow one pattern: an animation and two strings,
     * with no buttons and no dismiss callback.
     */
    data class ScrollApp(val context: Context) : FullScreenIncentive(
        animationFile = "onboarding_st03.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st03_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st03_description))
    )

    data class UseGps(val context: Context) : FullScreenIncentive(
        animationFile = "onboarding_st02.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st02_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st02_description))
    )

    data class TabBar(val context: Context) : FullScreenIncentive(
        animationFile = "onboarding_st04.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st04_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st04_description))
    )

    data class Favourites(val context: Context) : FullScreenIncentive(
        animationFile = "onboarding_st05.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st05_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_st05_description))
    )

    /**
     * The same action goes to the primary button and to onDismiss, so either path can run it. A
     * null action leaves both empty.
     */
    data class HomeSwipe(val context: Activity, val action: (() -> Unit)?) : FullScreenIncentive(
        animationFile = "incentive_swipe.json",
        title = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_swipe_title)),
        description = DefaultDialogSpannableDisplayModel(context.getString(R.string.incentive_swipe_description)),
        primaryButton = DefaultButtonDisplayModel(
            text = context.getString(R.string.ok),
            action = action
        ),
        onDismiss = action
    )
}
