/*
 * Carries out a pending switch change stored in notificationPermission, which the settings screen
 * writes when a switch is toggled. It runs only when that request has a permission flag and a
 * type. For the GEO type it asks the UI state to create the GEO channel, then checks the system
 * notification switch, location permission and the GEO channel. If all pass, it stores the new
 * state and starts or stops the geofence worker. If any fails, it leaves the switch where it was
 * and routes to an incentive, a permission dialog or a GPS error sheet. Other types go to
 * updateNotificationByType.
 */
package es.zenritec.notifications.presentation

import androidx.compose.runtime.State
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.notifications.presentation.model.GeofencingDisplayModel
import es.zenritec.notifications.presentation.model.NotificationPermissionDisplayModel
import kotlinx.coroutines.flow.update

/**
 * Procesa el cambio de una notificación con permiso: la GEO activa o desactiva el geofencing
 * o pide los permisos que faltan; el resto se actualiza por tipo.
 */
object HandleGeoChange {
    fun run(
        fragment: NotificationFragment,
        uiState: State<NotificationViewModel.NotificationUiState>,
    ) {
        val notificationPermission = uiState.value.notificationPermission
        // Both conditions must hold; a request without the permission flag or without a type is
        // ignored.
        if (notificationPermission.isHavePermission && notificationPermission.notificationsConfigTypes.isNotNull()) {
            // isNotificationEnabled holds the switch state from before the tap, so its inverse is
            // the requested state: a switch showing on gives true here and false for
            // newGeofenceEnabled.
            val newGeofenceEnabled = !notificationPermission.isNotificationEnabled
            // The channel is created only when turning a type on, so that it exists before
            // anything is posted on it.
            if (notificationPermission.notificationsConfigTypes != null && !notificationPermission.isNotificationEnabled) {
                NotificationFragment.applyNotificationType(
                    fragment = fragment,
                    notificationType = uiState.value.notificationPermission.notificationsConfigTypes as NotificationsConfigTypes
                )
            }
            val viewModel = fragment.viewModel
            when (uiState.value.notificationPermission.notificationsConfigTypes) {
                NotificationsConfigTypes.GEO -> {
                    viewModel.run {
                        val mutableScreenFlow = mutableScreenFlow
                        val permissionHelper = permissionHelper
                        val geofencingWorkManager = geofencingWorkManager
                        val mutableUiStateFlow = uiStateFlow
                        val newGeofenceEnabled = newGeofenceEnabled

                        // This marks the GEO channel as pending in the shared UI state, whatever
                        // the outcome of the checks below.
                        mutableUiStateFlow.update {
                            it.copy(
                                channelsToCreate = listOf(NotificationsConfigTypes.GEO)
                            )
                        }
                        // A null result from checkChannelPermission counts as passing; with
                        // checkEnabled = false the GEO channel is checked without its enabled
                        // flag.
                        if (notificationManager.areNotificationsEnabled() && permissionHelper.hasLocationPermission() && checkChannelPermission(
                                notificationsConfigTypes = NotificationsConfigTypes.GEO,
                                checkEnabled = false
                            ) == null
                        ) {
                            // The new value is stored in the repository before the UI state
                            // changes. isUpdate = true signals that the change still has to be
                            // tracked; SyncFixedNotification reads it.
                            configurationUseCase.repository.setNotificationsEnabled(newGeofenceEnabled)
                            mutableUiStateFlow.update {
                                it.copy(
                                    geofencing = GeofencingDisplayModel(
                                        !it.geofencing.isActivatedAction,
                                        newGeofenceEnabled,
                                        true
                                    ),
                                    notificationPermission = it.notificationPermission.copy()
                                )
                            }
                            // The old value picks the action: a switch that was on stops the
                            // geofence work, and a switch that was off starts it.
                            if (notificationPermission.isNotificationEnabled) {
                                geofencingWorkManager.cancelGeofenceWork()
                            } else {
                                geofencingWorkManager.enqueueGeofenceWork()
                            }
                        } else {
                            // On this path the geofence work is enqueued anyway.
                            // isActivatedGeofencing keeps the old value so the switch does not
                            // move, and the permission request goes back to its default model.
                            geofencingWorkManager.enqueueGeofenceWork()
                            mutableUiStateFlow.update {
                                it.copy(
                                    geofencing = GeofencingDisplayModel(
                                        isActivatedAction = !it.geofencing.isActivatedAction,
                                        isActivatedGeofencing = notificationPermission.isNotificationEnabled,
                                        isUpdate = true
                                    ),
                                    notificationPermission = NotificationPermissionDisplayModel()
                                )
                            }
                            // Location permission is checked first, then the system notification
                            // switch; if both pass, the failing check was the GEO channel, which
                            // leads to the GPS error sheet.
                            if (!permissionHelper.hasLocationPermission()) {
                                mutableScreenFlow.value =
                                    ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                                        ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.FixedNotificationIncentive(
                                            settingsAction = {
                                                viewModel.backNotificationsSettings()
                                            },
                                            null
                                        )
                                    )
                            } else if (!viewModel.notificationManager.areNotificationsEnabled()) {
                                viewModel.showPermissionErrorDialog()
                            } else {
                                mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.BottomErrorInfo(
                                    bottomInfoType = BottomInfoType.NotificationGpsError(
                                        NotificationNavigationAction(viewModel, 3)
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Other types pass the requested state straight to the view model.
                    uiState.value.notificationPermission.notificationsConfigTypes?.let { type ->
                        fragment.viewModel.updateNotificationByType(
                            type = type,
                            isEnabled = newGeofenceEnabled,
                        )
                    }
                }
            }
        }
    }
}
