/*
 * Applies a ToolbarDisplayModel to a BaseToolbarFragment's toolbar and routes toolbar tracking
 * events back to the fragment, with kind choosing between the two. Kind 0 sets the toolbar content
 * and installs a new kind 1 ToolbarCallback as its trackEvent hook. It then sets the toolbar
 * height from the sponsor, either posts work to the main thread or loads the ad directly, and
 * tints several toolbar views for selected toolbar types. The same class therefore serves both as
 * the setup step and as the tracking sink it installs.
 */
package app.presentation.callbacks

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.personalization.presentation.viewmodel.ActionDispatcher
import es.zenritec.reservoir.presentation.composable.ActionRunner

class ToolbarCallback(
    val toolbarFragment: BaseToolbarFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = when (kind) {
        0 -> {
            val model = it as ToolbarDisplayModel
            with(toolbarFragment) {
                toolbar.setContent(
                    toolbarDisplayModel = model,
                    actionOnClick = ActionRunner(25, toolbarFragment, model),
                    trackEvent = ToolbarCallback(toolbarFragment, 1)
                )
                // A model with a sponsor gets height 50 and one without gets 100. For example, a
                // null sponsor gives 100.
                toolbarHeight = if (model.sponsor.isNotNull()) 50 else 100
                val fragmentContext = context
                // With a context, the follow-up work runs on the main thread through
                // ActionDispatcher. Without one, the ad is loaded directly with a null second
                // argument, and any exception is only reported to Crashlytics.
                if (fragmentContext != null) {
                    fragmentContext.runOnMainThread(ActionDispatcher(toolbarFragment, 2))
                } else {
                    try {
                        loadAdWithModel(adsConfig.adViewLayout, null)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                        Firebase.crashlytics.recordException(e)
                    }
                }
                // A null type leaves all backgrounds unchanged. So does any type outside the six
                // listed, for which none of the five views below is tinted.
                model.type?.let { type ->
                    val toolbarTypes = listOf(
                        ToolbarType.Settings,
                        ToolbarType.SettingsHome,
                        ToolbarType.FavoritesEdit,
                        ToolbarType.SettingsLanguage,
                        ToolbarType.SettingsAirQuality,
                        ToolbarType.PoiDetails
                    )
                    with(toolbar.binding.viewInclude) {
                        if (toolbarTypes.contains(type))
                            // The colour is resolved from the theme attribute through each view's
                            // own context at the time of the call.
                            setBackgroundColor(context.resolveThemeAttribute(R.attr.message_background_color))
                    }
                    with(toolbar.binding.viewSponsor) {
                        if (toolbarTypes.contains(type)) {
                            setBackgroundColor(context.resolveThemeAttribute(R.attr.message_background_color))
                            setBackgroundColor(context.resolveThemeAttribute(R.attr.message_background_color))
                        }
                    }
                    with(toolbar.binding.viewNetatmoDisclaimer) {
                        if (toolbarTypes.contains(type))
                            setBackgroundColor(context.resolveThemeAttribute(R.attr.message_background_color))
                    }
                    with(toolbar.binding.viewRateApp) {
                        if (toolbarTypes.contains(type))
                            setBackgroundColor(context.resolveThemeAttribute(R.attr.message_background_color))
                    }
                    with(toolbar.binding.loginBar) {
                        if (toolbarTypes.contains(type))
                            setBackgroundColor(context.resolveThemeAttribute(R.attr.message_background_color))
                    }
                }
            }
            Unit
        }
        else -> {
            // A null event is ignored rather than tracked.
            val eventModel = it as EventTrackDisplayModel?
            eventModel?.let { toolbarFragment.trackEvent(it) }
            Unit
        }
    }
}
