/*
 * Lays out the notifications settings screen inside a ConstraintLayout as one scrolling column.
 * The location block reads baseUiState, and the fixed, warning, precipitation and pollen switches
 * read uiState. Most callbacks only track an analytics event and hand the change to the view model
 * or to its screen flow. The fixed switch is different: it writes a permission request into
 * uiState, and HandleGeoChange acts on it. The warning and pollen switches appear only when
 * isSpain() is true.
 */
package es.zenritec.notifications.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.notifications.R
import es.zenritec.notifications.presentation.composable.NotificationSwitchCtaItem
import es.zenritec.notifications.presentation.composable.NotificationSwitchLocationCta
import es.zenritec.notifications.presentation.composable.NotificationTitleItem
import es.zenritec.notifications.presentation.model.NotificationPermissionDisplayModel
import kotlinx.coroutines.flow.update

@Composable
fun NotificationFragmentConstraintContent(
    scope: ConstraintLayoutScope,
    fragment: NotificationFragment,
    uiState: State<NotificationViewModel.NotificationUiState>,
    baseUiState: State<BaseNotificationViewModel.UiState>,
    scrollState: ScrollState,
) = with(scope) {
    // The container margin serves as the side margins and as the closing spacer.
    val marginContainer = dimensionResource(R.dimen.compose_margin_container)
    val maxWidth = dimensionResource(R.dimen.compose_max_width_container)
    val itemSpace = dimensionResource(R.dimen.compose_space_item)
    val constraintColumn = createRef()
    val viewModel = fragment.viewModel
    Column(
        modifier = Modifier
            .constrainAs(constraintColumn) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start, marginContainer)
                end.linkTo(parent.end, marginContainer)
                // The column fills the space between its side margins but never grows wider than
                // maxWidth, which keeps it centred on wide screens.
                width = Dimension.fillToConstraints.atMost(maxWidth)
                // A height bounded by the parent lets verticalScroll scroll the content rather
                // than let the column grow without limit.
                height = Dimension.fillToConstraints
            }
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(itemSpace),
        horizontalAlignment = Alignment.Start
    ) {
        NotificationTitleItem(
            titleRes = R.string.settings_notification_location_notification
        )

        // Tapping a location tracks "remove" when the POI is already selected and "add" when it is
        // not, and then passes the model to onUpdatePoi. The close action opens search instead.
        NotificationSwitchLocationCta(
            Modifier,
            model = baseUiState.value.poiGeo,
            hasPoi = baseUiState.value.isNotificationGeoEnabled,
            isEnabled = baseUiState.value.isNotificationEnabled,
            pois = baseUiState.value.poiNotifications,
            onLocationSelected = { model ->
                val state =
                    if (model.isSelected) "remove" else "add"
                val event =
                    if (model.isSelected) "remove_notification" else "add_notification"
                fragment.trackEvent(
                    eventTrackDisplayModel = EventTrackDisplayModel(
                        "click",
                        state,
                        event,
                        "settings_notifications",
                        model.poi.url,
                        model.poi.regionCode,
                        null,
                        model.poi.type
                    )
                )
                viewModel.onUpdatePoi(model)
            },
            onAddLocation = {
                viewModel.updateOrRemoveGeoNotifications()
            },
            onShowMore = {
                viewModel.clearErrorInfo()
                viewModel.mutableScreenFlow.value =
                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                        uri = "settings/show/notificationsExtraLocations",
                        addScheme = true
                    )
            },
            onCloseClick = {
                fragment.trackEvent(
                    eventTrackDisplayModel = EventTrackDisplayModel(
                        "click",
                        "access_search",
                        "access_search_bar",
                        "settings_notifications_edit",
                        null,
                        null,
                        null,
                        null,
                        "settings",
                        null,
                        null,
                        null,
                        null,
                        "access_search_bar_click"
                    )
                )
                viewModel.run {
                    // The codes of the POIs already added are passed as an exclusion list, so
                    // search does not offer them again.
                    mutableScreenFlow.value = ScreenFlowStatus.SearchFlow.NavigateToSearch(
                        fromSource = "fromNotif",
                        exclusionList = this.uiState.value.poiNotifications.map { it.poi.code }
                    )
                    // This second assignment comes after the navigation value, so CleanUpErrorInfo
                    // is the flow's value once this callback ends.
                    mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.CleanUpErrorInfo
                }
            }
        )

        NotificationTitleItem(
            titleRes = R.string.settings_notification_permanent_notification,
            modifier = Modifier.padding(top = itemSpace)
        )

        // This switch writes no event itself; the toggle is tracked later by SyncFixedNotification
        // once HandleGeoChange sets isUpdate.
        NotificationSwitchCtaItem(
            enabled = true,
            titleRes = R.string.settings_fixed_notification,
            subtitleRes = R.string.settings_notification_fixed_title,
            icon = R.drawable.ic_ic_pin_notifications,
            checked = uiState.value.geofencing.isActivatedGeofencing,
            onToggle = {
                val isActivatedGeofencing = uiState.value.geofencing.isActivatedGeofencing
                if (viewModel.permissionHelper.hasNotificationPermission()) {
                    // The current switch state is stored, not the new one; HandleGeoChange inverts
                    // it. Tapping a switch that shows on stores isNotificationEnabled = true,
                    // which asks for off.
                    viewModel.uiStateFlow.update {
                        it.copy(
                            notificationPermission = NotificationPermissionDisplayModel(
                                isHavePermission = true,
                                isNotificationEnabled = isActivatedGeofencing,
                                notificationsConfigTypes = NotificationsConfigTypes.GEO
                            )
                        )
                    }
                } else {
                    // Without notification permission, no request is written, and the switch keeps
                    // its state.
                    viewModel.showPermissionErrorDialog()
                }
            }
        )

        // isSpain() is read when the composition runs, so the switch is shown or hidden depending
        // on its result then.
        if (viewModel.configurationUseCase.isSpain()) {
            // The event gets the inverted value and checkNotificationByType gets the current one:
            // with warningNotifEnabled = true, the event says "off" and WARNINGS is checked with
            // true.
            NotificationSwitchCtaItem(
                modifier = Modifier.padding(top = itemSpace),
                enabled = true,
                titleRes = R.string.settings_notification_warning,
                subtitleRes = R.string.settings_notification_warning_title,
                icon = R.drawable.ic_a_holder_notifications,
                checked = uiState.value.warningNotifEnabled,
                onToggle = {
                    val newGeofenceEnabled = !uiState.value.warningNotifEnabled
                    NotificationFragment.trackNotificationToggle(
                        fragment = fragment,
                        enabled = newGeofenceEnabled,
                        notificationId = "notification_warnings"
                    )
                    viewModel.checkNotificationByType(
                        NotificationsConfigTypes.WARNINGS,
                        uiState.value.warningNotifEnabled
                    )
                }
            )
        }

        // Same pattern as warnings: the event gets the new state, and the view model gets the
        // state before the tap.
        NotificationSwitchCtaItem(
            modifier = Modifier.padding(top = itemSpace),
            enabled = true,
            titleRes = R.string.settings_notification_precipitation,
            subtitleRes = R.string.settings_notification_precipitation_title,
            icon = R.drawable.ic_k_precipitation_notifications,
            checked = uiState.value.precipitationsNotifEnabled,
            onToggle = {
                val precipitationEnabled = !uiState.value.precipitationsNotifEnabled
                NotificationFragment.trackNotificationToggle(
                    fragment = fragment,
                    enabled = precipitationEnabled,
                    notificationId = "notification_precipitation"
                )
                viewModel.checkNotificationByType(
                    NotificationsConfigTypes.PRECIPITATIONS,
                    uiState.value.precipitationsNotifEnabled
                )
            }
        )

        // Pollen, like warnings, is shown only when isSpain() is true.
        if (viewModel.configurationUseCase.isSpain()) {
            NotificationSwitchCtaItem(
                modifier = Modifier.padding(top = itemSpace),
                enabled = true,
                titleRes = R.string.settings_notification_pollen,
                subtitleRes = R.string.settings_notification_pollen_title,
                icon = R.drawable.ic_i_pollem_notifications,
                checked = uiState.value.pollenNotifEnabled,
                onToggle = {
                    val pollenEnabled = !uiState.value.pollenNotifEnabled
                    NotificationFragment.trackNotificationToggle(
                        fragment = fragment,
                        enabled = pollenEnabled,
                        notificationId = "notification_pollen"
                    )
                    viewModel.checkNotificationByType(
                        NotificationsConfigTypes.POLLEN,
                        uiState.value.pollenNotifEnabled
                    )
                }
            )
        }

        // The final spacer adds a bottom margin inside the scrolling content, so the last switch
        // does not touch the screen edge.
        Spacer(modifier = Modifier.height(marginContainer))
    }
}
