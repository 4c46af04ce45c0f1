/*
 * Runs a notifications settings screen: per-category enabled flags, geofencing state and
 * permission info live in one state flow, and dialogs and bottom sheets are pushed through the
 * inherited screen flow. When location permission is granted, each category's section flag is read
 * concurrently. Each enabled category then has its notification channel checked, and the results
 * are split into channels to create and channels to report as disabled. Toggling a category first
 * saves the setting. If POI notifications exist, a use case then subscribes or unsubscribes them
 * and reports back through callbacks; otherwise the flag is applied at once. Every flag change
 * after a toggle goes through applyNotificationConfig, which may also raise a warning about
 * foreign POIs.
 */
package es.zenritec.notifications.presentation

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.notifications.domain.interactor.GetPoiNotificationsUseCase
import es.zenritec.notifications.domain.interactor.RemoveNotificationUseCase
import es.zenritec.notifications.domain.interactor.UpdateNotificationStatusUseCase
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper
import es.zenritec.notifications.presentation.model.GeofencingDisplayModel
import es.zenritec.notifications.presentation.model.NotificationPermissionDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Most constructor dependencies are passed straight to BaseNotificationViewModel; the ones kept as
 * properties here are also used directly by the methods below.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    val configurationUseCase: ConfigurationUseCase,
    val geofencingWorkManager: GeofencingWorkManagerProvider,
    private val locationProvider: LocationProvider,
    val notificationManager: NotificationManagerCompat,
    val permissionHelper: PermissionHelper,
    private val versionHelper: BuildVersionHelper,
    private val updateNotificationStatusUseCase: UpdateNotificationStatusUseCase,
    private val removeNotificationUseCase: RemoveNotificationUseCase,
    poiNotificationsUseCase: GetPoiNotificationsUseCase,
    poiNotificationDisplayMapper: PoiNotificationDisplayMapper,
    getPoiInfo: GetPoiInfoUseCase,
    poiDisplayMapper: PoiDisplayMapper,
    saveLocationUseCase: SaveLocationUseCase
) : BaseNotificationViewModel(
    configurationUseCase,
    poiDisplayMapper,
    poiNotificationDisplayMapper,
    notificationManager,
    permissionHelper,
    locationProvider,
    getPoiInfo,
    poiNotificationsUseCase,
    updateNotificationStatusUseCase,
    removeNotificationUseCase,
    saveLocationUseCase
) {
    /**
     * A null channelsToCreate means channels have not been checked yet. All flags stay false
     * until onNotificationPermissionIsEnabled loads them.
     */
    val uiStateFlow: MutableStateFlow<NotificationUiState> = MutableStateFlow(
        NotificationUiState(
            channelsToCreate = null,
            precipitationsNotifEnabled = false,
            warningNotifEnabled = false,
            pollenNotifEnabled = false,
            geofencing = GeofencingDisplayModel(),
            notificationPermission = NotificationPermissionDisplayModel(),
        )
    )
    /**
     * Read-only view for observers. All writes go through uiStateFlow.update, which applies its
     * change atomically, so the concurrent async blocks in onLocationPermissionGranted can each
     * change their own field without overwriting each other's writes.
     */
    val notificationUiState: StateFlow<NotificationUiState> = uiStateFlow.asStateFlow()

    /**
     * One immutable snapshot of the screen; every change replaces it with a copy.
     */
    data class NotificationUiState(
        val channelsToCreate: List<NotificationsConfigTypes>?,
        val precipitationsNotifEnabled: Boolean,
        val warningNotifEnabled: Boolean,
        val pollenNotifEnabled: Boolean,
        val geofencing: GeofencingDisplayModel,
        val notificationPermission: NotificationPermissionDisplayModel,
    )

    override fun getToolbarType(): ToolbarType = ToolbarType.NotificationsHome

    /**
     * Fills the flags and channel state in a coroutine, then separately decides whether to show
     * the fixed-notification incentive.
     */
    override fun onLocationPermissionGranted() {
        viewModelScope.launch {
            // Warnings and pollen are only checked when the configuration reports Spain; elsewhere
            // this list is empty and only GEO and PRECIPITATIONS are checked.
            val localNotificationPermissionError = if (configurationUseCase.isSpain()) {
                listOf(
                    async {
                        // Each block stores its own flag before the channel check, so the flag is
                        // shown even when the check returns null.
                        val warningNotifEnabled =
                            configurationUseCase.repository.isSectionEnabled("WARNINGS")
                        uiStateFlow.update { it.copy(warningNotifEnabled = warningNotifEnabled) }
                        if (warningNotifEnabled) {
                            checkChannelPermission(NotificationsConfigTypes.WARNINGS, true)
                        } else {
                            null
                        }
                    },
                    async {
                        val pollenNotifEnabled = configurationUseCase.repository.isSectionEnabled("POLLEN")
                        uiStateFlow.update { it.copy(pollenNotifEnabled = pollenNotifEnabled) }
                        if (pollenNotifEnabled) {
                            checkChannelPermission(NotificationsConfigTypes.POLLEN, true)
                        } else {
                            null
                        }
                    },
                )
            } else {
                emptyList()
            }
            val channels = mutableListOf(
                async {
                    // check regarding channel created
                    val geofencing =
                        configurationUseCase.repository.isFirstLaunch()
                    uiStateFlow.update { it.copy(geofencing = GeofencingDisplayModel(isActivatedGeofencing = geofencing)) }
                    if (geofencing) {
                        checkChannelPermission(NotificationsConfigTypes.GEO, false)
                    } else {
                        null
                    }
                },
                async {
                    val precipitationsNotifEnabled =
                        configurationUseCase.repository.isSectionEnabled("PRECIPITATIONS")
                    uiStateFlow.update { it.copy(precipitationsNotifEnabled = precipitationsNotifEnabled) }
                    if (precipitationsNotifEnabled) {
                        checkChannelPermission(NotificationsConfigTypes.PRECIPITATIONS, true)
                    } else {
                        null
                    }
                },
            )
            channels.addAll(localNotificationPermissionError)
            // Waits for two or four results. A null means the category is off or its channel is
            // present and enabled.
            val results = awaitAll(*channels.toTypedArray())
            val notificationsConfigTypes = results.filterNotNull()
            if (notificationsConfigTypes.isNotEmpty()) {
                // Example: results [(GEO, true), (PRECIPITATIONS, false)] give channelsToCreate =
                // [GEO] and a disabled-channel sheet for [PRECIPITATIONS]. If every result is
                // null, this block is skipped and channelsToCreate keeps its previous value, which
                // starts as null.
                val needChannels = buildList {
                    notificationsConfigTypes.filter { it.second }.forEach {
                        add(it.first)
                    }
                }
                uiStateFlow.update { it.copy(channelsToCreate = needChannels) }
                // An empty list is ignored by showChannelPermissionError, so this is safe to call
                // when every problem is a missing channel.
                showChannelPermissionError(
                    notificationsConfigTypes.filter { !it.second }.map { it.first },
                )
            }
        }
        // Runs as soon as the coroutine is launched, without waiting for its results. Its
        // geofencing test is wider than the one above: a feature flag or a first launch is enough.
        if (!permissionHelper.hasLocationPermission()) {
            val geofencing = configurationUseCase.repository.isFeatureEnabled(
                "IS_NOTIFICATION_GEO_ENABLED"
            ) || configurationUseCase.repository.isFirstLaunch()
            if (geofencing) {
                val incentive = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                    ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.FixedNotificationIncentive(
                        ::backNotificationsSettings,
                        ::backPermissionsSettings,
                    ),
                )
                // The incentive is given the settings callbacks so the screen can send the user to
                // notification or permission settings.
                this@NotificationViewModel.mutableScreenFlow.value = incentive
            }
        }
    }

    /**
     * Returns (type, true) when the channel does not exist yet and must be created, or (type,
     * false) when it exists but isChannelEnabled says it is off. Returns null otherwise.
     */
    fun checkChannelPermission(
        notificationsConfigTypes: NotificationsConfigTypes,
        checkEnabled: Boolean
    ): Pair<NotificationsConfigTypes, Boolean>? {
        // Computed before the branches, but a missing channel wins first, so isEnabled only
        // matters when the channel exists.
        val isEnabled = notificationsConfigTypes.isChannelEnabled(notificationManager, versionHelper, checkEnabled)
        return when {
            notificationManager.getNotificationChannel(notificationsConfigTypes.channelId).isNotNull().not() -> {
                notificationsConfigTypes to true
            }

            isEnabled.not() -> {
                notificationsConfigTypes to false
            }

            else -> null
        }
    }

    /**
     * Without notification permission, only the permission error dialog is shown.
     */
    fun checkNotificationByType(
        notificationType: NotificationsConfigTypes,
        checkChannelNotification: Boolean
    ) {
        if (permissionHelper.hasNotificationPermission()) {
            val channelNotification =
                checkChannelPermission(notificationType, true)
            // The sheet is shown only when the caller passes false and the channel exists but is
            // disabled. A missing channel, with second true, falls through and updates the
            // permission model instead.
            if (!checkChannelNotification && channelNotification != null && channelNotification.second.not()) {
                showChannelPermissionError(listOf(notificationType))
            } else {
                uiStateFlow.update {
                    it.copy(
                        notificationPermission =
                            NotificationPermissionDisplayModel(
                                true,
                                checkChannelNotification,
                                notificationType
                            ),
                    )
                }
            }
        } else {
            showPermissionErrorDialog()
        }
    }

    /**
     * Maps each type to its name resource for the bottom sheet. Its single action opens permission
     * settings.
     */
    fun showChannelPermissionError(notificationsConfigTypes: List<NotificationsConfigTypes>) {
        if (notificationsConfigTypes.isNotEmpty()) {
            val incentive = ScreenFlowStatus.ErrorFlow.BottomErrorInfo(
                BottomInfoType.NotificationPermissionChannelError(
                    notificationsConfigTypes.map { it.nameResId },
                    { backPermissionsSettings() },
                ),
            )
            this@NotificationViewModel.mutableScreenFlow.value = incentive
        }
    }

    /**
     * Always ends by calling applyState. The foreign-POI check only adds a possible warning sheet
     * before it.
     */
    fun applyNotificationConfig(
        type: NotificationsConfigTypes,
        isEnabled: Boolean,
    ) {
        // The first update replaces notificationPermission with a copy of itself. The second
        // writes the flag that matches the type.
        fun applyState() {
            uiStateFlow.update {
                it.copy(
                    notificationPermission = it.notificationPermission.copy()
                )
            }
            // Every type other than POLLEN, WARNINGS and GEO writes
            // precipitationsNotifEnabled.
            uiStateFlow.update {
                if (type == NotificationsConfigTypes.POLLEN) {
                    it.copy(pollenNotifEnabled = isEnabled)
                } else if (type == NotificationsConfigTypes.WARNINGS) {
                    it.copy(warningNotifEnabled = isEnabled)
                } else if (type == NotificationsConfigTypes.GEO) {
                    it.copy(geofencing = GeofencingDisplayModel(isActivatedGeofencing = isEnabled))
                } else {
                    it.copy(precipitationsNotifEnabled = isEnabled)
                }
            }
        }
        // Disabling, or changing PRECIPITATIONS, skips the foreign-POI check.
        if (isEnabled && type != NotificationsConfigTypes.PRECIPITATIONS) {
            // count the selected notification POIs that are foreign
            val selectedNotificationPoi =
                this@NotificationViewModel.uiState.value.poiNotifications.count { it.poi.isForeign && it.isSelected }
            when {
                // Example: enabling GEO in Spain with 2 such POIs and the POLLEN section on shows
                // the foreign-validation sheet and still sets geofencing to true.
                selectedNotificationPoi > 0 && configurationUseCase.isSpain() -> {
                    if (configurationUseCase.repository.isSectionEnabled("POLLEN") ||
                        configurationUseCase.repository.isSectionEnabled("WARNINGS")
                    ) {
                        this@NotificationViewModel.mutableScreenFlow.value =
                            ScreenFlowStatus.ErrorFlow.BottomErrorInfo(BottomInfoType.NotificationForeignValidation)
                    }
                    applyState()
                }
                else -> {
                    applyState()
                }
            }
        } else {
            applyState()
        }
    }

    /**
     * The setting is saved through setNotificationEnabled before any POI update starts. This
     * method does not roll that save back when the update fails.
     */
    fun updateNotificationByType(type: NotificationsConfigTypes, isEnabled: Boolean) {
        viewModelScope.launch {
            configurationUseCase.setNotificationEnabled(type, isEnabled)
            // With no POI notifications, no remote update is needed and the flag is applied
            // directly.
            if (this@NotificationViewModel.uiState.value.poiNotifications.isNotEmpty()) {
                if (isEnabled) {
                    // All current POI notifications are mapped back to domain models and sent with
                    // the geo flag. Of the two callbacks, one keeps the requested value and the
                    // other reverts it, so the UI follows whichever outcome the subscriber
                    // reports.
                    updateNotificationStatusUseCase.updateNotificationStatus(
                        type,
                        this@NotificationViewModel.uiState.value.isNotificationGeoEnabled,
                        ArrayList(
                            poiNotificationDisplayMapper.mapListBack(
                                this@NotificationViewModel.uiState.value.poiNotifications
                            )
                        ),
                        createSubscriber(
                            { applyNotificationConfig(type, true) },
                            { applyNotificationConfig(type, false) },
                        ),
                    )
                } else {
                    // Mirror of the enable path: the callbacks are swapped, so one keeps the flag
                    // off and the other turns it back on.
                    removeNotificationUseCase.removeNotificationStatus(
                        type,
                        this@NotificationViewModel.uiState.value.isNotificationGeoEnabled,
                        ArrayList(
                            poiNotificationDisplayMapper.mapListBack(
                                this@NotificationViewModel.uiState.value.poiNotifications
                            )
                        ),
                        createSubscriber(
                            { applyNotificationConfig(type, false) },
                            { applyNotificationConfig(type, true) },
                        ),
                    )
                }
            } else {
                applyNotificationConfig(type, isEnabled)
            }
        }
    }
}
