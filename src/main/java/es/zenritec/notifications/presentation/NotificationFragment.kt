/*
 * Hosts the notifications settings screen as a Hilt fragment whose view binding holds a toolbar
 * and a Compose container. The Compose tree gets the fragment itself, so the screen's content and
 * the helper objects reach its view model, context and analytics through it. The companion helpers
 * are called by those objects to create notification channels and to send switch tracking events.
 */
package es.zenritec.notifications.presentation

import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding

@AndroidEntryPoint
class NotificationFragment :
    Hilt_NotificationFragment<NotificationViewModel, ComposeContentNoadsFragmentBinding>() {

    companion object {
        /**
         * Does nothing when the fragment has no context, for example when it is not attached. The
         * application context is used, so the channel call does not depend on the fragment's
         * lifetime.
         */
        fun applyNotificationType(
            fragment: NotificationFragment,
            notificationType: NotificationsConfigTypes
        ) {
            fragment.context?.applicationContext?.let { context ->
                notificationType.createChannelIfMissing(
                    notificationManager = fragment.viewModel.notificationManager,
                    context = context
                )
            }
        }

        fun trackNotificationToggle(
            fragment: NotificationFragment,
            enabled: Boolean,
            notificationId: String,
        ) {
            // The state becomes the suffix of the action label: enabled = true gives
            // "select_settings_switch_on", and false gives "select_settings_switch_off".
            // notificationId is passed as the last argument.
            val state = if (enabled) "on" else "off"
            fragment.trackEvent(
                eventTrackDisplayModel = EventTrackDisplayModel(
                    "click",
                    "select",
                    "select_settings",
                    "settings_notifications",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "select_settings_switch_$state",
                    null,
                    notificationId,
                ),
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure = AnalyticsAppStructure.Notifications

    override val adsConfig = ConfigAdsView(
        screenName = ""
    )

    override fun onBindingReady() {
        binding.content.apply {
            // The composition is disposed when the view lifecycle is destroyed, not the
            // fragment's. A fragment can outlive its view, and the tree must not keep the
            // destroyed binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                NotificationScreenLambda(fragment = this@NotificationFragment).Content()
            }
        }
    }

    override val toolbar: BaseToolbar
        get() {
        return binding.toolbar
    }

    /**
     * The safe cast skips hosts that do not implement MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(
            onHidden = null
        )
    }
}
