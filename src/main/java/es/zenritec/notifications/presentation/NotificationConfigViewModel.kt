/*
 * Runs a settings screen for one notification category, taken from the screen arguments. It
 * publishes a single StateFlow of UI state and sends navigation and error prompts through
 * screenFlow. onInitialArgs has to run first: it sets selectedNotification, looks up a place for
 * the device location, then loads the geo and per-place subscriptions and checks the permission
 * and channel. Remote results come back through createSubscriber callbacks and are merged into
 * mutableUiState with update and copy. Leaving through the toolbar back action can re-send stored
 * subscriptions and upload the last known location before navigating back.
 */
package es.zenritec.notifications.presentation

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.extensions.hasValue
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper
import es.zenritec.coretemp.presentation.helpers.BuildVersionProvider
import es.zenritec.coretemp.presentation.helpers.LocationProvider
import es.zenritec.coretemp.presentation.helpers.PermissionChecker
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.notifications.domain.GetPoiNotificationsUseCase
import es.zenritec.notifications.domain.RemoveNotificationTypeUseCase
import es.zenritec.notifications.domain.RemoveNotificationUseCase
import es.zenritec.notifications.domain.UpdateNotificationStatusUseCase
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationConfigViewModel @Inject constructor(
    private val configurationUseCase: ConfigurationUseCase,
    private val getPoiNotificationsUseCase: GetPoiNotificationsUseCase,
    private val poiNotificationDisplayMapper: PoiNotificationDisplayMapper,
    private val updateNotificationStatusUseCase: UpdateNotificationStatusUseCase,
    private val removeNotificationUseCase: RemoveNotificationUseCase,
    private val removeNotificationTypeUseCase: RemoveNotificationTypeUseCase,
    permissionChecker: PermissionHelper,
    buildVersionProvider: BuildVersionHelper,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val poiDisplayMapper: PoiDisplayMapper,
    private val getPoiInfoUseCase: GetPoiInfoUseCase,
    private val locationProvider: LocationProvider,
    private val saveLocationUseCase: SaveLocationUseCase
) : BaseToolbarViewModel(null) {

    /**
     * Set only in onInitialArgs. Most methods below read it, so calling them before a category is
     * resolved throws UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var selectedNotification: NotificationsConfigTypes
    /**
     * The constructor gets these as PermissionHelper and BuildVersionHelper but stores them as
     * PermissionChecker and BuildVersionProvider, so the rest of the class uses only the members
     * of those types.
     */
    private val permissionChecker: PermissionChecker = permissionChecker
    private val buildVersionProvider: BuildVersionProvider = buildVersionProvider
    /**
     * Written only by checkSendRemoteLocation, which turns it into the location mode: true gives 1
     * and false gives 0.
     */
    private var isLocationLoaded = false

    data class NotificationConfigUiState(
        val poiGeo: PoiDisplayModel?,
        val showGeoNotification: Boolean,
        val poiNotifications: List<PoiNotificationDisplayModel>,
        val isNeedCreatedChannel: Boolean,
        val isNotificationTypeEnabled: Boolean,
        val isNotificationGeoEnabled: Boolean,
        val isNotificationPermission: Pair<Boolean, Boolean>,
        val sendAddNotificationAnalytic: Boolean
    )

    /**
     * Starts with no place, an empty list and every flag false. Each result later copies the
     * current state and changes only its own fields, so fields set by other calls are kept.
     */
    private val mutableUiState = MutableStateFlow(
        NotificationConfigUiState(
            poiGeo = null,
            showGeoNotification = false,
            poiNotifications = listOf(),
            isNeedCreatedChannel = false,
            isNotificationTypeEnabled = false,
            isNotificationGeoEnabled = false,
            isNotificationPermission = Pair(first = false, second = false),
            sendAddNotificationAnalytic = false
        )
    )
    val uiState = mutableUiState.asStateFlow()

    override fun onInitialArgs(args: Any?) {
        super.onInitialArgs(args)
        /**
         * Only a non-null argument that passes hasValue and is a String gets through. Any other
         * type becomes null through the safe cast, and the category stays unset.
         */
        args?.let { if (it.hasValue()) it as? String else null }?.let {
            try {
                // The match ignores case through Locale.ROOT, so "pollen" gives POLLEN. Any
                // unknown text, for example "geo", falls to PRECIPITATIONS instead of failing.
                val selectedType = it.uppercase(Locale.ROOT)
                selectedNotification = when (selectedType) {
                    "WARNINGS" -> {
                        NotificationsConfigTypes.WARNINGS
                    }
                    "POLLEN" -> {
                        NotificationsConfigTypes.POLLEN
                    }
                    "AIRQUALITY" -> {
                        NotificationsConfigTypes.AIRQUALITY
                    }
                    else -> {
                        NotificationsConfigTypes.PRECIPITATIONS
                    }
                }
            } catch (ex: Exception) {
                // An exception while resolving the category is recorded and the screen navigates
                // back, so the category stays unset.
                Firebase.crashlytics.recordException(ex)
                screenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        }
        /**
         * This place lookup starts before the category check below. It still runs when the screen
         * is about to navigate back because no category was resolved.
         */
        if (locationProvider.locationSettings().isEnabled) viewModelScope.launch {
            when (val result = locationProvider.getLastLocation(null)) {
                is DataResponse.SuccessResponse -> {
                    val location = result.data
                    getPoiInfoUseCase.getPoiInfo(
                        getPoiInfoUseCase.repository.buildRequest(
                            location.latitude,
                            location.longitude
                        ),
                        createSubscriber(
                            onNext = { poiInfo ->
                                with(poiInfo) {
                                    val nonNullablePoi  = poi
                                    // A response without a poi leaves the current poiGeo as it is.
                                    // Only an error, a failed location lookup or disabled location
                                    // settings clear it to null.
                                    if (nonNullablePoi != null) mutableUiState.update { state ->
                                        state.copy(
                                            poiGeo = poiDisplayMapper.map(nonNullablePoi),
                                            isNeedCreatedChannel = false
                                        )
                                    }
                                }
                            },
                            onError = {
                                mutableUiState.update { state -> state.copy(poiGeo = null) }
                            }
                        )
                    )
                }
                else -> mutableUiState.update { state -> state.copy(poiGeo = null) }
            }

        } else mutableUiState.update { state -> state.copy(poiGeo = null) }

        /**
         * Exits here so the three loads below, which all read selectedNotification, never run
         * without a category.
         */
        if (!::selectedNotification.isInitialized) {
            screenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            return
        }
        getGeoPoiNotifications()
        getPoiNotifications()
        checkNotificationState()
    }

    override fun onToolbarSetup(args: Any?) {
        setupToolbar(
            ToolbarType.NotificationsHome,
            if (!isRootScreen)
                ToolbarIconType.Back {
                    if (it) {
                        checkSendRemoteLocation()
                    }
                    screenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
                }
            else null
        )
    }

    /**
     * Prompts are checked in priority order: first the runtime permission, then a missing channel,
     * then a disabled channel or app. Only the first one that applies is raised. The return value
     * is true only when the category's channel check passes and app notifications are enabled. It
     * is returned even when a permission dialog was shown.
     */
    fun checkNotificationState(): Boolean {
        var areChannelsNotificationEnabled = true
        val isPermissionEnabled: Boolean

        // POST_NOTIFICATIONS is checked only on Tiramisu and later. Earlier versions count as
        // granted.
        val isPermissionGranted = if (buildVersionProvider.isTiramisuOrAbove())
            permissionChecker.hasPermission(PermissionChecker.Permission.POST_NOTIFICATIONS)
        else true

        // isChannelEnabled runs before the run block, so isPermissionEnabled is assigned before it
        // is combined with areNotificationsEnabled. The run block's result, the channel looked up
        // by the category's channelId, is what hasValue tests.
        val channelHasValue = selectedNotification.let { selected ->

            isPermissionEnabled = selected.isChannelEnabled(notificationManagerCompat, true)

            notificationManagerCompat.run {
                areChannelsNotificationEnabled = isPermissionEnabled && areNotificationsEnabled()
                getNotificationChannel(selected.channelId)
            }
        }.hasValue()

        if (!isPermissionGranted) {
            screenFlow.value = ScreenFlowStatus.ErrorFlow.DialogErrorInfo(
                DialogInfoType.NotificationPermissionError { }
            )
        } else if (!channelHasValue) {
            // A missing channel only sets a flag in the UI state. Any of the load results below
            // reset the flag to false when they arrive.
            mutableUiState.update { state->
                state.copy(
                    isNeedCreatedChannel = true
                )
            }
        } else if (!areChannelsNotificationEnabled) {
            // When the whole app is blocked, the same permission dialog is shown. When only this
            // category's channel is off, a bottom message names the category by its subtitle.
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                screenFlow.value = ScreenFlowStatus.ErrorFlow.DialogErrorInfo(
                    DialogInfoType.NotificationPermissionError { }
                )
            } else {
                screenFlow.value = ScreenFlowStatus.ErrorFlow.BottomErrorInfo(
                    BottomInfoType.NotificationPermissionChannelError(
                        selectedNotification.subtitleResId
                    ) { }
                )
            }
        }
        return areChannelsNotificationEnabled
    }

    fun getGeoPoiNotifications() {
        viewModelScope.launch {
            // A null notifications map changes nothing. An empty map marks geo as disabled.
            // Otherwise only the first entry under the category's apiKey is used, and a missing
            // enabled value counts as false. If the key is absent, the state is left unchanged.
            selectedNotification.let { currentNot ->
                getPoiNotificationsUseCase.getGeoPoiNotifications(
                    currentNot.apiKey,
                    createSubscriber(
                        onNext = { poiInfo ->
                            poiInfo.notifications?.let { notificationsMap ->
                                if (notificationsMap.isNullOrEmpty()) {
                                    mutableUiState.update { state ->
                                        state.copy(
                                            isNotificationGeoEnabled = false,
                                            isNeedCreatedChannel = false
                                        )
                                    }
                                } else notificationsMap[currentNot.apiKey]?.firstOrNull()?.let {
                                    mutableUiState.update { state ->
                                        state.copy(
                                            isNotificationGeoEnabled = it.enabled ?: false,
                                            isNeedCreatedChannel = false
                                        )
                                    }
                                }
                            }
                        },
                        onError = {
                        }
                    )
                )
            }
        }
    }

    fun getPoiNotifications() {
        viewModelScope.launch {
            // Each result replaces the whole poiNotifications list with the mapped list; it is not
            // merged with the old one.
            selectedNotification.let { currentNot ->
                getPoiNotificationsUseCase.getPoiNotifications(
                    currentNot.apiKey,
                    createSubscriber(
                        onNext = { poiInfo ->
                            mutableUiState.update { state ->
                                state.copy(
                                    isNeedCreatedChannel = false,
                                    poiNotifications = poiNotificationDisplayMapper.map(
                                        poiInfo.poiNotificationsDataModel.list
                                    )
                                )
                            }
                        },
                        onError = {
                        }
                    )
                )
            }
        }
    }

    fun navigateToSearch() {
        // The ids of the places already shown are collected so the search screen receives them
        // along with the category's origin tag.
        val listPoi = mutableListOf<String>()
        uiState.value.poiNotifications.forEach{
            listPoi.add(it.model.id)
        }
        screenFlow.value = ScreenFlowStatus.SearchFlow.NavigateToSearch(
            when (selectedNotification) {
            NotificationsConfigTypes.GEO, NotificationsConfigTypes.TEMPERATURE, NotificationsConfigTypes.INFO -> {
                "fromNotif"
            }
            NotificationsConfigTypes.POLLEN -> {
                "fromPollenNotif"
            }
            NotificationsConfigTypes.PRECIPITATIONS -> {
                "fromPrecipitationNotif"
            }
            NotificationsConfigTypes.AIRQUALITY -> {
                "fromAirQuaityNotif"
            }
            NotificationsConfigTypes.WARNINGS -> {
                "fromWarningNotif"
            }

        }
            ,listPoi)

        // This is set right after the navigation value, in the same call.
        screenFlow.value = ScreenFlowStatus.CommonFlow.CleanUpErrorInfo
    }

    /**
     * Runs from the back action. If any favourite place exists, every stored notification with an
     * apiKey is updated and geo is updated too, which gives location mode 1. Otherwise geo is
     * removed and the mode is 0. Each update starts its own coroutine, so none of them is awaited
     * before the location upload starts.
     */
    fun checkSendRemoteLocation() {
        viewModelScope.launch {
            getPoiNotificationsUseCase.getAllPoiNotifications(
                createSubscriber(
                    onNext = { poiInfo ->
                        if (poiInfo.listPoiFavorites.isNotEmpty()) {
                            getPoiNotificationsUseCase.repository.loadNotifications().forEach {
                                it.apiKey?.let { api ->
                                    updateNotification(api)
                                }
                            }
                            updateGeoNotification()
                            isLocationLoaded = true
                        } else {
                            isLocationLoaded = false
                            removeGeoNotification()
                        }
                        val locationMode = if (isLocationLoaded) 1 else 0
                        viewModelScope.launch {
                            sendRemoteLocation(locationMode)
                        }
                    },
                    onError = {
                    }
                )
            )
        }
    }

    private suspend fun sendRemoteLocation(locationMode: Int) {
        // Only a mode of 1 saves the last known device location
        if (locationMode == 1) {
            // If there is no last known location, nothing is saved. The save is keyed by the
            // location key from the configuration repository.
            locationProvider.getLastKnownLocation()?.let { location ->
                val latitude = location.latitude
                val longitude = location.longitude
                viewModelScope.launch {
                    saveLocationUseCase.saveLocation(
                        configurationUseCase.repository.getLocationKey(),
                        latitude,
                        longitude,
                        createSubscriber(
                            onNext = {
                            },
                            onError = {
                            }
                        )
                    )
                }
            }
        }
    }

    fun removeGeoNotification() {
        viewModelScope.launch {
            // This and the remove and update calls below are fire-and-forget. Their subscribers
            // have empty callbacks, so the UI state is not refreshed after them.
            removeNotificationUseCase.removeGeoNotificationStatus(
                selectedNotification.apiKey,
                createSubscriber(
                    onNext = {
                    },
                    onError = {
                    }
                )
            )
        }
    }

    fun removeNotification(notificationId: String) {
        viewModelScope.launch {
            // Removes the subscription for one notification id, only within the currently selected
            // category's apiKey.
            removeNotificationUseCase.removeNotificationStatus(
                notificationId,
                selectedNotification.apiKey,
                createSubscriber(
                    onNext = {
                    },
                    onError = {
                    }
                )
            )
        }
    }

    fun removeNotificationByType() {
        viewModelScope.launch {
            // Removes the subscription for the whole selected category, not for a single place.
            removeNotificationTypeUseCase.removeNotificationType(
                selectedNotification.apiKey,
                createSubscriber(
                    onNext = {
                    },
                    onError = {
                    }
                )
            )
        }
    }

    fun updateNotification(notificationId: String) {
        viewModelScope.launch {
            updateNotificationStatusUseCase.updateNotificationStatus(
                notificationId,
                selectedNotification.apiKey,
                createSubscriber(
                    onNext = {
                    },
                    onError = {
                    }
                )
            )
        }
    }

    fun updateGeoNotification() {
        viewModelScope.launch {
            updateNotificationStatusUseCase.updateNotificationGeoStatus(
                selectedNotification.apiKey,
                createSubscriber(
                    onNext = {
                    },
                    onError = {
                    }
                )
            )
        }
    }

}
