/*
 * Base view model for notification settings screens. Each onEvent refreshes the poi near the
 * current location, records the notification permission and the geo feature flag in the UiState,
 * and loads the list of poi notifications. Later user actions switch notifications on or off for
 * one poi or for geo and write the outcome back into mutableUiState. Navigation, dialogs and
 * feedback go out through mutableScreenFlow. Subclasses supply the toolbar type and may override
 * onLocationPermissionGranted, which onEvent calls only while notification permission is held.
 */
package es.zenritec.notifications.presentation

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.coretemp.presentation.extensions.normalizeList
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.notifications.domain.interactor.GetPoiNotificationsUseCase
import es.zenritec.notifications.domain.interactor.RemoveNotificationUseCase
import es.zenritec.notifications.domain.interactor.UpdateNotificationStatusUseCase
import es.zenritec.notifications.domain.model.PoiNotification
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency comes from the constructor, and the configuration use case is also passed to
 * BaseToolbarViewModel.
 */
abstract class BaseNotificationViewModel(
    private val configurationUseCase: ConfigurationUseCase,
    protected val poiDisplayMapper: PoiDisplayMapper,
    protected val poiNotificationDisplayMapper: PoiNotificationDisplayMapper,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val permissionHelper: PermissionHelper,
    private val locationProvider: LocationProvider,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    private val getPoiNotificationsUseCase: GetPoiNotificationsUseCase,
    private val updateNotificationStatusUseCase: UpdateNotificationStatusUseCase,
    private val removeNotificationUseCase: RemoveNotificationUseCase,
    private val saveLocationUseCase: SaveLocationUseCase
) : BaseToolbarViewModel(configurationUseCase, null) {

    /**
     * Immutable snapshot of the screen. It changes only through copy calls inside
     * mutableUiState.update, so each change replaces the whole value.
     */
    data class UiState(
        val poiGeo: PoiDisplayModel?,
        val poiNotifications: List<PoiNotificationDisplayModel>,
        val isNotificationGeoEnabled: Boolean,
        val isNotificationEnabled: Boolean,
        val sendAddNotificationAnalytic: Boolean,
        val isUpdatedGeo: Boolean
    )

    /**
     * Starts with no geo poi, an empty list and every flag false. The screen holds these values
     * until onEvent and its coroutines fill them in.
     */
    val mutableUiState =
        MutableStateFlow(
            UiState(
                poiGeo = null,
                poiNotifications = emptyList(),
                isNotificationGeoEnabled = false,
                isNotificationEnabled = false,
                sendAddNotificationAnalytic = false,
                isUpdatedGeo = false
            )
        )
    /**
     * Read-only view of mutableUiState for observers.
     */
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    var locationGranted = false
    var notificationsGranted = false

    /**
     * handleEvent reads this each time it rebuilds the toolbar.
     */
    abstract fun getToolbarType(): ToolbarType

    /**
     * Final, so every subclass runs the same refresh sequence. The permission and flag fields are
     * set right away, but poiGeo and poiNotifications arrive later from the launched coroutines.
     */
    final override fun onEvent(event: Any?) {
        super.onEvent(event)

        // Without location, any previously shown geo poi is cleared.
        if (locationProvider.isLocationEnabled()) {
            getLastLocation()
        } else {
            mutableUiState.update { it.copy(poiGeo = null) }
        }

        // The result picks one of two branches: with permission, the enabled flag is set and the
        // subclass hook runs; without it, the flag is cleared and the permission dialog is shown
        // instead.
        val isNotificationAccess = permissionHelper.hasNotificationPermission()

        when (isNotificationAccess) {
            true -> {
                mutableUiState.update { it.copy(isNotificationEnabled = true) }
                onLocationPermissionGranted()
            }

            false -> {
                mutableUiState.update { it.copy(isNotificationEnabled = false) }
                showPermissionErrorDialog()
            }
        }

        // run makes the Boolean result its receiver, so `this` inside the lambda is that flag
        // value and not the view model.
        configurationUseCase.repository.isFeatureEnabled("IS_NOTIFICATION_GEO_ENABLED")
            .run { mutableUiState.update { it.copy(isNotificationGeoEnabled = this) } }

        // The safe cast with orEmpty means success data that is not a List leaves an empty
        // notification list instead of throwing.
        viewModelScope.launch {
            getPoiNotificationsUseCase.getAllPoiNotification(
                createSubscriber(
                    onSuccess = {
                        @Suppress("UNCHECKED_CAST")
                        onPoiNotificationSuccess((it as? List<PoiNotification>).orEmpty())
                    },
                    onError = {}
                )
            )
        }
    }

    /**
     * The back icon is added only when isToolbarVisible is false. Otherwise the toolbar gets no
     * left icon.
     */
    final override fun handleEvent(event: Any?) {
        updateToolbar(
            type = getToolbarType(),
            leftIcon = if (isToolbarVisible.not()) {
                ToolbarIconType.Back { backNotificationsSettings() }
            } else {
                null
            }
        )
    }

    open fun onLocationPermissionGranted() {}

    /**
     * Checks run in a set order. If all three conditions hold, geo status is toggled. If not, a
     * missing location permission shows the incentive first, then disabled notifications show the
     * permission dialog. The remaining case is location services off, which shows the GPS error.
     * Example: permission granted, notifications on, location off gives NotificationGpsError.
     */
    fun updateOrRemoveGeoNotifications() {
        // Geo notifications are only toggled with location available, location permission and notifications enabled
        if (locationProvider.isLocationEnabled() &&
            permissionHelper.hasLocationPermission() &&
            notificationManagerCompat.areNotificationsEnabled()
        ) {
            // When the geo flag is set, geo statuses are removed and isUpdatedGeo becomes false.
            // Otherwise they are updated and isUpdatedGeo becomes true. Either failure shows the
            // notification error feedback.
            if (uiState.value.isNotificationGeoEnabled) {
                viewModelScope.launch {
                    removeNotificationUseCase.removeAllGeoNotificationsStatus(
                        createSubscriber(
                            onSuccess = { mutableUiState.update { state -> state.copy(isUpdatedGeo = false) } },
                            onError = { showNotificationError() }
                        )
                    )
                }
            } else {
                viewModelScope.launch {
                    updateNotificationStatusUseCase.updateNotificationsGeoStatus(
                        createSubscriber(
                            onSuccess = { mutableUiState.update { state -> state.copy(isUpdatedGeo = true) } },
                            onError = { showNotificationError() }
                        )
                    )
                }
            }
        } else if (permissionHelper.hasLocationPermission().not()) {
            mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                incentive = ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowAccurateLocationIncentive(
                    settingsAction = ::backNotificationsSettings
                )
            )
        } else if (notificationManagerCompat.areNotificationsEnabled().not()) {
            showPermissionErrorDialog()
        } else {
            mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.BottomErrorInfo(
                bottomInfoType = BottomInfoType.NotificationGpsError(::backNotificationsSettings)
            )
        }
    }

    /**
     * A successful response must carry a Pair of two Doubles, latitude first. The casts below rely
     * on that shape. Any other response clears poiGeo.
     */
    private fun getLastLocation() {
        viewModelScope.launch {
            when (val response = locationProvider.getCurrentLocation()) {
                is DataResponse.SuccessResponse<*> -> {
                    val (lat, lon) = response.data as Pair<*, *>
                    getPoiInfoUseCase.fetchPoiInfoByCoordinates(
                        latitude = lat as Double,
                        longitude = lon as Double,
                        createSubscriber(
                            onSuccess = { onPoiInfoSuccess(it as? Poi) },
                            onError = ::onPoiInfoError
                        )
                    )
                }

                else -> {
                    mutableUiState.update { it.copy(poiGeo = null) }
                }
            }
        }
    }

    private fun onPoiInfoSuccess(domain: Poi?) {
        mutableUiState.update {
            it.copy(poiGeo = domain?.let { poi -> poiDisplayMapper.map(poi) })
        }

        updateLocation(domain?.geoLocation?.latitude?.toDoubleOrNull(), domain?.geoLocation?.longitude?.toDoubleOrNull())
    }

    /**
     * Any lookup error just clears the geo poi; the error value is not used.
     */
    private fun onPoiInfoError(error: Any?) {
        mutableUiState.update {
            it.copy(poiGeo = null)
        }
    }

    /**
     * The whole list is replaced with the mapped result, with no sorting here. Sorting happens
     * only in updatePoiSelection.
     */
    private fun onPoiNotificationSuccess(poiNotifications: List<PoiNotification>) {
        // Each favourite keeps its own notification flag as its selection.
        val mappedList = poiNotificationDisplayMapper.mapList(poiNotifications)

        mutableUiState.update {
            it.copy(poiNotifications = mappedList)
        }
    }

    /**
     * The current isSelected decides the direction. A selected item has all its statuses removed,
     * and an unselected one is added. Only after the use case succeeds does updatePoiSelection
     * flip the flag, so a failure leaves the list unchanged.
     */
    fun onUpdatePoi(poiNotification: PoiNotificationDisplayModel) {
        viewModelScope.launch {
            val domain: Poi = poiDisplayMapper.mapBack(poiNotification.poi)

            if (poiNotification.isSelected) {
                removeNotificationUseCase.removeAllNotificationStatus(
                    poi = domain,
                    subscriber = createSubscriber(
                        onSuccess = { updatePoiSelection(poiNotification, false) },
                        onError = { showNotificationError() }
                    )
                )
            } else {
                updateNotificationStatusUseCase.updateNotificationStatus(
                    poi = domain,
                    subscriber = createSubscriber(
                        onSuccess = { updatePoiSelection(poiNotification, true) },
                        onError = { showNotificationError() }
                    )
                )
            }
        }
    }

    // Selected notifications first, then alphabetically by name
    private fun updatePoiSelection(poiNotification: PoiNotificationDisplayModel, isSelected: Boolean) {
        // Every item whose poi equals the given one is updated, and then the whole list is
        // re-sorted. Example: [Zeta selected, Alpha unselected], then selecting Alpha gives
        // [Alpha, Zeta], both selected, ordered by normalized name.
        mutableUiState.update { state ->
            state.copy(
                poiNotifications = state.poiNotifications.map { item ->
                    if (item.poi == poiNotification.poi) item.copy(isSelected = isSelected) else item
                }.sortedWith(
                    compareByDescending<PoiNotificationDisplayModel> { it.isSelected }
                        .thenBy { it.poi.name.normalizeList() }
                )
            )
        }
    }

    /**
     * Saves the coordinates under the fixed name "home", possibly as nulls. Success and failure
     * are both ignored.
     */
    private fun updateLocation(lat: Double?, lon: Double?) {
        viewModelScope.launch {
            saveLocationUseCase.saveLocationWithConfiguration(
                locationName = "home",
                longitude = lon,
                latitude = lat,
                subscriber = createSubscriber(
                    onSuccess = {},
                    onError = {}
                )
            )
        }
    }

    /**
     * Leaves the notification settings.
     */
    fun backNotificationsSettings() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
    }

    /**
     * Opens the system's notification settings of the app.
     */
    fun backPermissionsSettings() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToNotificationSettings
    }

    /**
     * The dialog's action leads to backPermissionsSettings, which opens the system notification
     * settings.
     */
    fun showPermissionErrorDialog() {
        mutableScreenFlow.value = ScreenFlowStatus.ErrorFlow.DialogErrorInfo(
            dialogInfoType = DialogInfoType.NotificationPermissionError(::backPermissionsSettings)
        )
    }

    /**
     * Shared by every failed toggle, whether for geo or for a single poi.
     */
    fun showNotificationError() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShowFeedback(
            FeedbackDisplayModel(
                type = FeedbackType.Error,
                title = FeedbackTypeTitle.NotificationError
            )
        )
    }

    companion object {
        /**
         * Static helper that writes the success feedback straight into the given model's screen
         * flow, so callers outside an instance can trigger it.
         */
        fun showNotificationAddedFeedback(model: BaseNotificationViewModel) {
            model.mutableScreenFlow.value =
                ScreenFlowStatus.CommonFlow.ShowFeedback(
                    FeedbackDisplayModel(
                        type = FeedbackType.Success,
                        title = FeedbackTypeTitle.NotificationPoiAdded
                    )
                )
        }
    }
}
