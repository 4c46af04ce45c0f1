/*
 * Builds a notification settings screen from a Compose tree placed inside the fragment's view
 * binding. The tree collects the view model's uiState, and a set of LaunchedEffect blocks turn
 * changes in that state into side effects: opening the system notification settings, navigating,
 * sending analytics and applying a pending change to the main switch. A local
 * isNotificationEnabled value mirrors the main switch. It is set from isNotificationTypeEnabled
 * and from the permission pair, and it is passed to every location row as isSwitchEnabled. Taps go
 * to the view model, which updates uiState, and the new state triggers the matching effects again.
 */
package es.zenritec.notifications.presentation

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.colorFromAttr
import es.zenritec.core.presentation.extensions.fallbackRegion
import es.zenritec.core.presentation.extensions.getDrawableFromName
import es.zenritec.core.presentation.extensions.preferredRegion
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.notifications.R
import es.zenritec.notifications.databinding.NotificationsConfigFragmentBinding
import es.zenritec.notifications.presentation.composable.NotificationCtaItem
import es.zenritec.notifications.presentation.composable.NotificationRadioButtonCtaItem
import es.zenritec.notifications.presentation.composable.NotificationSwitchCtaItem
import es.zenritec.notifications.presentation.composable.NotificationTitleItem

/**
 * Hilt requires this annotation alongside the Hilt_-prefixed superclass, whose two type arguments
 * bind this screen to its view model and binding types.
 */
@AndroidEntryPoint
class NotificationConfigFragment :
    Hilt_NotificationConfigFragment<NotificationConfigViewModel, NotificationsConfigFragmentBinding>() {

    /**
     * The base class inflates the binding with this lambda; toolbar and composeView are read from
     * that binding afterwards.
     */
    override val getBindingInflater: (LayoutInflater) -> NotificationsConfigFragmentBinding =
        { layoutInflater ->
            NotificationsConfigFragmentBinding.inflate(layoutInflater)
        }

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("", "")

    /**
     * This getter reads binding on every access, so it only works once the binding has been
     * inflated.
     */
    override val toolbar: BaseToolbar
        get() = binding.settingsNotificationsConfigToolbar

    /**
     * Because the cast is nullable, nothing is reported when the host activity does not implement
     * MainListener.
     */
    override fun setupMainListener() {
        (activity as? MainListener)?.onScreenChanged(null)
    }

    /**
     * The same ConfigNotifications value supplies actionName in the switch click event below.
     */
    override val analyticsStructure: AnalyticsAppStructure
        get() = AnalyticsAppStructure.ConfigNotifications

    /**
     * Bundle.getString gives null when there are no arguments or the "notificationType" key is
     * absent.
     */
    override val notificationType: Any?
        get() = arguments?.getString("notificationType")

    override fun initViews() {
        super.initViews()
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                EltScreen {
                    // Each new uiState emitted while the view lifecycle is at least STARTED
                    // recomposes the tree.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    val scrollState = rememberScrollState()
                    // Starts false and is corrected by the isNotificationTypeEnabled effect;
                    // remember keeps it across recompositions but not across disposal of the
                    // composition.
                    var isNotificationEnabled by remember { mutableStateOf(false) }

                    // The effect is keyed on the flag, so it reruns only when the value changes:
                    // false to true opens the settings once, and true staying true does nothing
                    // more.
                    LaunchedEffect(uiState.startedSystemConfig) {
                        if (uiState.startedSystemConfig) {
                            openNotificationSettings()
                        }
                    }
                    // Reruns whenever the list changes, and navigates only if places exist and the
                    // view model reports the location as loaded.
                    LaunchedEffect(uiState.noResultsPois) {
                        if (uiState.noResultsPois.isNotEmpty() && viewModel.isLocationLoaded) {
                            (activity as MainListener).navigateToAddNotification()
                        }
                    }
                    LaunchedEffect(uiState.isNotificationTypeEnabled) {
                        isNotificationEnabled = uiState.isNotificationTypeEnabled
                        if (uiState.isNotificationTypeEnabled) {
                            openNotificationSettings()
                        }
                    }
                    // Clearing the flag after sending the event flips the key back to false, so
                    // the rerun that follows does nothing and the event is sent once per request.
                    LaunchedEffect(uiState.sendAddNotificationAnalytic) {
                        if (uiState.sendAddNotificationAnalytic) {
                            sendAnalytic(
                                EventInAppDisplayModel("add_notification")
                            )
                            viewModel.removeAddNotificationExitEventState()
                        }
                    }
                    // first: a switch change is pending, second: the switch state before the change
                    LaunchedEffect(uiState.isNotificationPermission) {
                        // Example: (true, false) means a change is pending and the switch was off,
                        // so switchEnabled becomes true and the turn-on branch runs; (true, true)
                        // runs the turn-off branch; (false, _) does nothing.
                        if (uiState.isNotificationPermission.first) {
                            val switchEnabled = !uiState.isNotificationPermission.second
                            isNotificationEnabled = switchEnabled
                            if (switchEnabled) {
                                openNotificationSettings()
                                viewModel.setNotificationEnabled()
                                // Reads the flow's current value instead of the uiState captured
                                // when the effect started, so updates from the calls above are
                                // visible once they have been applied.
                                if (viewModel.uiState.value.noResultsPois.isEmpty()) {
                                    // With no saved places the location switch is cleared and the
                                    // user goes to search; otherwise the location switch takes its
                                    // state from checkNotificationState.
                                    viewModel.changeLocationSwitchState(false)
                                    viewModel.navigateToSearch()
                                } else {
                                    viewModel.changeLocationSwitchState(viewModel.checkNotificationState())
                                }
                            } else {
                                // The geo notification is removed only if its switch was checked.
                                if (viewModel.uiState.value.isSwitchGeoLocationChecked) {
                                    viewModel.removeGeoNotification()
                                }
                                // With saved places only notifications of this type are removed;
                                // without them the location switch is cleared and notifications
                                // are disabled.
                                if (viewModel.uiState.value.noResultsPois.isNotEmpty()) {
                                    viewModel.removeNotificationByType()
                                } else {
                                    viewModel.changeLocationSwitchState(false)
                                    viewModel.setDisableNotification()
                                }
                            }
                            // infoEvent records the direction the switch moved to, not its
                            // previous state.
                            sendEventTrack(
                                EventTrackDisplayModel(
                                    eventType = "click",
                                    action = "select",
                                    label = "select_settings",
                                    actionName = AnalyticsAppStructure.ConfigNotifications.analyticsAppType.appType,
                                    infoEvent = if (switchEnabled) "select_switch_on" else "select_switch_off",
                                    userFormsClick = "notifications",
                                )
                            )
                            // Clears the pending pair so the effect does not apply the same change
                            // again; the next request produces a new key.
                            viewModel.resetNotificationTypePermission()
                        }
                    }
                    Column(
                        modifier = Modifier.verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // onCheckedChange ignores the new value and sends the current
                        // isNotificationEnabled, so the switch flips only when the view model
                        // answers through the permission pair.
                        NotificationSwitchCtaItem(
                            title = 2132018454,
                            checked = isNotificationEnabled,
                            onCheckedChange = {
                                viewModel.checkNotificationPermission(
                                    enabled = isNotificationEnabled,
                                )
                            }
                        )
                        // The section title appears when either the geolocation row or any saved
                        // place row will be drawn.
                        if (uiState.isLocationSwitchAvailable || uiState.noResultsPois.isNotEmpty()) {
                            NotificationTitleItem(
                                topPadding = dimensionResource(id = 2131166324),
                                title = 2132018460
                            )
                        }
                        if (uiState.isLocationSwitchAvailable) {
                            val geoLocationTitle =
                                stringResource(id = R.string.holder_notifications_geo_location_title)
                            // Uses the model's label when noResultsPoiModel is non-null, otherwise
                            // the default title string.
                            val geoLocationDesc =
                                uiState.noResultsPoiModel?.getLabel()
                                    ?: stringResource(id = R.string.holder_notifications_geo_location_default_title)

                            NotificationRadioButtonCtaItem(
                                icon = R.drawable.ic_pin,
                                title = geoLocationTitle,
                                subtitle = geoLocationDesc,
                                iconTint = colorFromAttr(com.appsflyer.R.attr.colorOnBackground),
                                enabled = uiState.isSwitchGeoLocationChecked,
                                isSwitchEnabled = isNotificationEnabled,
                                onClick = viewModel::onPoiGeoClicked
                            )
                        }
                        // The spacer and place rows are drawn only when there is at least one
                        // saved place.
                        if (uiState.noResultsPois.isNotEmpty()) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.padding_base_lineal))
                            )
                            uiState.noResultsPois.forEach { poi ->
                                val name = poi.poi.name
                                // Takes the preferred region's name; if that is missing or empty
                                // it tries the fallback region, and if both are missing it uses an
                                // empty string.
                                val description = poi.poi.regions?.preferredRegion()?.name.orEmpty()
                                    .ifEmpty { poi.poi.regions?.fallbackRegion()?.name.orEmpty() }
                                // Geolocation places use the drawable named by getIcon(), or
                                // ic_poi_notification when there is no name or no drawable is
                                // found, and they get a null tint. Other places use the weather
                                // layer icon with the background-content tint.
                                NotificationRadioButtonCtaItem(
                                    icon = if (poi.poi.isGeolocation) poi.poi.getIcon()
                                        ?.let { LocalContext.current.getDrawableFromName(it) }
                                        ?: R.drawable.ic_poi_notification else PoiHelper.getNotIcon(
                                        poi.poi.weatherLayer
                                    ),
                                    title = name,
                                    subtitle = description,
                                    iconTint = if (!poi.poi.isGeolocation) {
                                        colorFromAttr(com.appsflyer.R.attr.colorOnBackground)
                                    } else {
                                        null
                                    },
                                    enabled = poi.isChecked,
                                    isSwitchEnabled = isNotificationEnabled,
                                    onClick = {
                                        viewModel.changeNotificationPoiState(poi)
                                    }
                                )
                            }
                        }
                        // This spacer is always drawn, so the add location action keeps its gap
                        // even when the list is empty.
                        Spacer(
                            modifier = Modifier.size(
                                dimensionResource(id = R.dimen.padding_base_lineal)
                            )
                        )
                        // The add location action is shown whatever the switch state is.
                        NotificationCtaItem(
                            labelRes = R.string.holder_notifications_add_location,
                            onClick = {
                                viewModel.navigateToAddLocation()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the fragment has no context; otherwise it opens the settings for the
     * selected notification type through the view model's notificationManagerCompat.
     */
    private fun openNotificationSettings() {
        context?.let {
            viewModel.getSelectedNotification()
                .openTypeNotificationSettings(viewModel.notificationManagerCompat, it)
        }
    }
}
