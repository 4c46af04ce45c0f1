/*
 * Runs app startup behind the splash screen and decides when to leave it. handleIntent launches a
 * batch of independent coroutines for settings, user registration, notifications, cleanup and the
 * launch count, and passes baseCheckDidomi callbacks that mark consent ready, check permissions
 * and load the location. Screen requests go out through uiStateFlow, where a Unit field means
 * "show this" and null means nothing is pending. checkAndNavigate either emits one of two
 * incentive screens or moves to the main flow. Its choice reads isDeepLink, permissionsRequested
 * and requestPermissionsShown, so handleIntent and the permission callbacks must set those first.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.core.presentation.viewmodel.SplashCPMBillingViewModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel
import es.zenritec.notifications.domain.interactor.ConfigureAutomaticNotificationsUseCase
import es.zenritec.notifications.domain.interactor.MigrateNotificationsUseCase
import es.zenritec.notifications.domain.interactor.SetReadNotificationsHistoryUseCase
import es.zenritec.notifications.presentation.NotificationsContract
import es.zenritec.permissions.domain.SendPermissionsUseCase
import es.zenritec.user.domain.RegisterDeviceUseCase
import es.zenritec.user.domain.RegisterUserUseCase
import es.zenritec.warnings.presentation.util.WarningExtremeAlertSession
import es.zenritec.weatherapp.domain.interactor.DeleteAllBeachMapPoiUnavailableUseCase
import es.zenritec.weatherapp.domain.interactor.DeleteAllPoiUnavailableUseCase
import es.zenritec.weatherapp.domain.interactor.GetSettingsUseCase
import es.zenritec.widget.WidgetWorkManager

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Holds the splash session state in plain mutable fields, so it assumes all callers share one
 * instance per splash screen and that coroutine bodies touch these fields on viewModelScope.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class SplashViewModel @Inject constructor(
    internal val getSettingsUseCase: GetSettingsUseCase,
    internal val configurationUseCase: ConfigurationUseCase,
    internal val migrateNotificationsUseCase: MigrateNotificationsUseCase,
    internal val deleteAllPoiUnavailableUseCase: DeleteAllPoiUnavailableUseCase,
    internal val deleteAllBeachMapPoiUnavailableUseCase: DeleteAllBeachMapPoiUnavailableUseCase,
    internal val getCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    internal val locationProvider: LocationProvider,
    private val registerUserUseCase: RegisterUserUseCase,
    internal val registerDeviceUseCase: RegisterDeviceUseCase,
    private val sendPermissionsUseCase: SendPermissionsUseCase,
    internal val configureAutomaticNotificationsUseCase: ConfigureAutomaticNotificationsUseCase,
    val didomiManager: DidomiManager,
    private val widgetWorkManager: WidgetWorkManager,
    internal val setReadNotificationsHistoryUseCase: SetReadNotificationsHistoryUseCase,
    private val flavorProvider: FlavorProvider,
    internal val saveLocationUseCase: SaveLocationUseCase,
    val billingProvider: BillingProvider,
    internal val notificationsContract: NotificationsContract,
    val adInteractor: AdInteractorContract,
    internal val isTestMode: Boolean
) : BaseViewModel(configurationUseCase), SplashCPMBillingViewModel {

    // CPM billing fields
    var startTime: Instant? = null
    var endTime: Instant? = null
    private var currentTime: Instant? = null

    /**
     * Stores the instant in endTime. currentTime is written only by checkSplashTimes.
     */
    override fun setCurrentTime(instant: Instant?) {
        endTime = instant
    }

    override fun getSavedTime(): Instant? = startTime
    override fun getCurrentTime(): Instant? = currentTime

    // No events to handle on the splash screen
    override fun onEvent(event: Any?) {}

    /**
     * Set to true only by checkManualPoi(true). Once true, checkPermissions stops asking again and
     * checkAndNavigate no longer shows either incentive.
     */
    var permissionsRequested = false
    var splashCompleted = false
    var interstitialShown = false
    var cmpReadyFlag: Boolean = false
    var splashTimesChecked = false

    /**
     * Each Unit? field is a signal: Unit asks the screen to act, and null clears it. cmpReady uses
     * null the same way, so the consent signal can be withdrawn.
     */
    data class UiState(
        val showWarningHomeIncentive: Unit?,
        val showHomePersonalizationIncentive: Unit?,
        val splashType: SplashType,
        val cmpReady: Boolean?,
        val showRequestPermissions: Unit?,
        val showSearch: Unit?,
        val requestPermissions: Unit?,
        val sponsorLoaded: Unit?
    )

    /**
     * Starts with the Default splash type and every signal cleared.
     */
    internal val uiStateFlow =
        MutableStateFlow(UiState(null, null, SplashType.Default, null, null, null, null, null))
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    private var firstLaunch = true
    private var isDeepLink = false
    internal var searchShown = false
    private var searchVisible = false
    internal var requestPermissionsShown = false
    internal var notificationId: String? = ""

    fun loadPoiData() {
        Timber.tag("ADS_TEST").d("get poi data")
        val location = locationProvider.getCoordinates()

        // Geolocation is fetched and saved only when getCoordinates() returns a position.
        if (location != null) {
            checkGeoLocation(location)
        }
    }

    /**
     * Both calls use the "home" key and pass location.second before location.first. Keep the two
     * calls in the same order as each other.
     */
    private fun checkGeoLocation(location: Pair<Double, Double>) {
        viewModelScope.launch {
            getCurrentConditionsUseCase.fetchConditionByCoordinates("home", location.second, location.first, false, createSubscriber())
            saveLocationUseCase.saveLocationWithConfiguration("home", location.second, location.first, createSubscriber())
        }
    }

    /**
     * Deep-link launches skip the manual POI lookup. With checkPermissions true, it records that
     * permissions were handled, logs them, hides the search prompt and then navigates.
     */
    fun checkManualPoi(checkPermissions: Boolean) {
        if (!isDeepLink) {
            replaceJob(
                viewModelScope.launch {
                    configurationUseCase.getManualPoiId(createSubscriber())
                }
            )
        }

        if (checkPermissions) {
            permissionsRequested = true
            checkSendPermissionsLog()

            uiStateFlow.update { it.copy(showSearch = null) }
            checkAndNavigate()
        }
    }

    /**
     * Clears cmpReady first so the same consent signal is not handled twice. Example: on a first
     * run, "last_permission_sent" is "" and permissionsRequested is false, so only
     * requestPermissions is emitted. In every other case it goes straight to checkManualPoi(true)
     * and navigation.
     */
    fun checkPermissions() {
        uiStateFlow.update { it.copy(cmpReady = null) }

        viewModelScope.launch {
            val lastPermissionSent = configurationUseCase.repository.getString("last_permission_sent")

            if (!permissionsRequested && lastPermissionSent.isEmpty()) {
                uiStateFlow.update { it.copy(requestPermissions = Unit) }
            } else {
                checkManualPoi(true)
            }
        }
    }

    /**
     * Sends nothing when getPermissionType returns null.
     */
    fun checkSendPermissionsLog() {
        viewModelScope.launch {
            locationProvider.getPermissionType()?.let { sendPermissionsUseCase.sendPermissionsIfNeeded(it, false) }
        }
    }

    /**
     * Returns to the Default splash and at the same time signals that the sponsor content is
     * loaded.
     */
    fun resetSplashType() {
        uiStateFlow.update { it.copy(splashType = SplashType.Default, sponsorLoaded = Unit) }
    }

    /**
     * Passes 500 ms to setDelay and then sets cmpReadyFlag to true before writing consent. If the
     * order were reversed, updateInterstitialStatus would read a stale flag.
     */
    fun onRequestResponseReceived() {
        SplashCPMBillingViewModel.setDelay(viewModelScope, 500L) {
            cmpReadyFlag = true
            updateInterstitialStatus()
        }
    }

    fun handleIntent(
        isETSubscriber: Boolean,
        extras: Bundle?,
        intentData: Uri?
    ) {
        // The launch counts as a deep link if any one of the four extras keys is present, or if
        // the intent data URI contains the dynamic-link host.
        isDeepLink = extras?.containsKey("uri") == true ||
            extras?.containsKey("content_shortcut_deeplink_url") == true ||
            extras?.containsKey("NOTIFICATION_TYPE") == true ||
            extras?.containsKey("content_deeplink_url") == true ||
            intentData?.toString()?.contains("eltiempo.dynalinks.app") == true

        val repository = configurationUseCase.repository

        // Defaults the country and flavor to "es" only when interstitials apply and no country
        // flag is stored yet. A later launch with the flag set leaves them alone.
        if (repository.shouldShowInterstitial() && !repository.getFlag("CONFIG_COUNTRY_ID")) {
            configurationUseCase.setStringByKey("CONFIG_COUNTRY_ID", "es")
            flavorProvider.setFlavor("es")
        }

        if (repository.shouldShowInterstitial() && repository.isNotificationsEnabled()) {
            checkIfNeedMigrateNotification()
        }

        getNotificationToken()

        // Only ordinary launches force a widget refresh, passing 0 to scheduleForceUpdate.
        if (!isDeepLink) {
            widgetWorkManager.scheduleForceUpdate(0)
        }

        registerUser()

        // The callback runs on both success and failure, so non-subscribers always record the
        // splash time, whatever the settings result.
        getSettings {
            if (!isETSubscriber) {
                checkSplashTimes()
            }
        }

        baseCheckDidomi(
            didomiManager,
            billingProvider,
            viewModelScope,
            { uiStateFlow.update { state -> state.copy(cmpReady = true) } },
            { checkPermissions() },
            { loadPoiData() }
        )

        deleteAllPoiUnavailable()

        deleteAllBeachPoiMapUnavailable()

        // Resets the stored configuration and hides the tooltip for this session whenever
        // "is_home_swipe" is off.
        if (!repository.isFeatureEnabled("is_home_swipe")) {
            repository.resetConfiguration()
            repository.setBooleanValue("is_show_steeper_tooltip_in_this_session", false)
        }

        configureAutomaticNotifications()

        // Does only the manual POI lookup here. Permissions and navigation wait for the consent
        // callbacks.
        checkManualPoi(false)

        removeOldData()

        updateSessions()

        // Clears the global extreme-alert flag so an alert can show again in this session.
        WarningExtremeAlertSession.extremeAlertShown = false
    }

    private fun checkIfNeedMigrateNotification() {
        viewModelScope.launch {
            // Success and error are both ignored, so a failed migration does not stop the splash.
            migrateNotificationsUseCase.migrateNotifications(createSubscriber({ }, { }))
        }
    }

    private fun getNotificationToken() {
        // The Deferred from async is not kept, so nothing waits on the result.
        viewModelScope.async {
            notificationsContract.onScreenEvent(SplashEventHandler(this@SplashViewModel, 1))
        }
    }

    private fun registerUser() {
        viewModelScope.launch {
            registerUserUseCase.registerUser(configurationUseCase.repository.getLastLocationId(), createSubscriber())
            // Invokes the handler with true after registerUser returns inside the same coroutine.
            SplashEventHandler(this@SplashViewModel, 2)(true)
        }
    }

    /**
     * Calls onSettingsLoaded with the result, or with null on error, so callers always get exactly
     * one callback per subscriber result.
     */
    private fun getSettings(onSettingsLoaded: (Any?) -> Unit) {
        viewModelScope.launch {
            getSettingsUseCase.getSettings(createSubscriber({ onSettingsLoaded(it) }, { onSettingsLoaded(null) }))
        }
    }

    private fun deleteAllPoiUnavailable() {
        viewModelScope.launch {
            deleteAllPoiUnavailableUseCase.deleteAllPoiUnavailable(createSubscriber())
        }
    }

    private fun deleteAllBeachPoiMapUnavailable() {
        viewModelScope.launch {
            deleteAllBeachMapPoiUnavailableUseCase.deleteAllBeachMapPoiUnavailable(createSubscriber())
        }
    }

    private fun configureAutomaticNotifications() {
        viewModelScope.launch {
            configureAutomaticNotificationsUseCase.configureAutomaticNotifications(createSubscriber())
        }
    }

    private fun removeOldData() {
        viewModelScope.launch {
            // Passes the stored notifications configuration to configurationUseCase.subscribe.
            configurationUseCase.subscribe(configurationUseCase.repository.getNotificationsConfiguration(), createSubscriber())
        }
    }

    private fun updateSessions() {
        viewModelScope.launch {
            configurationUseCase.repository.incrementLaunchCount()
        }
    }

    /**
     * Writes cmpReadyFlag as it stands when the coroutine runs, not when the method is called.
     */
    private fun updateInterstitialStatus() {
        viewModelScope.launch {
            configurationUseCase.repository.updateConsent(cmpReadyFlag)
        }
    }

    /**
     * Replaces the permission prompt with the search prompt and allows the prompt to be shown
     * again.
     */
    fun resetRequestPermissions() {
        requestPermissionsShown = false
        uiStateFlow.update { it.copy(showRequestPermissions = null, showSearch = Unit) }
    }

    fun onSearchShown() {
        searchShown = true
    }

    fun setCmpReady(isReady: Boolean) {
        this@SplashViewModel.cmpReadyFlag = isReady
    }

    /**
     * Checks two one-time incentives in order and returns early when one is shown. Otherwise it
     * runs the closing side effects and emits StartMain with both deep links. Example:
     * "last_permission_sent" is set, the warning flag is unset, the new warning home is enabled
     * and permissions were not requested, so the flag is saved and showWarningHomeIncentive is
     * emitted. The next call sees the flag and goes on.
     */
    fun checkAndNavigate(
        personalizationDeepLink: String? = null,
        subscriptionsDeepLink: String? = null
    ) {
        val repository = configurationUseCase.repository
        val lastPermissionSent = repository.getString("last_permission_sent")

        if (lastPermissionSent.isNotEmpty()) {
            val shouldShowHomeWarning =
                !repository.isFeatureEnabled("is_show_new_warning_home_design") &&
                    configurationUseCase.isNewWarningHomeEnabled()

            // The flag is saved even when the incentive is then held back because permissions were
            // just requested, so that user will not see it later.
            if (shouldShowHomeWarning) {
                repository.setBooleanValue("is_show_new_warning_home_design", true)
            }

            if (shouldShowHomeWarning && !requestPermissionsShown && !permissionsRequested) {
                uiStateFlow.update { it.copy(showWarningHomeIncentive = Unit) }
                return
            }
        }

        // Unlike the warning incentive, personalization is never offered on deep-link launches,
        // and it also needs "test_layout_home" enabled.
        if (lastPermissionSent.isNotEmpty() && !isDeepLink) {
            val shouldShowHomePersonalization =
                !repository.isFeatureEnabled("is_show_home_personalization_design") &&
                    repository.isFeatureEnabled("test_layout_home")

            if (shouldShowHomePersonalization) {
                repository.setBooleanValue("is_show_home_personalization_design", true)
            }

            if (shouldShowHomePersonalization && !requestPermissionsShown && !permissionsRequested) {
                uiStateFlow.update { it.copy(showHomePersonalizationIncentive = Unit) }
                return
            }
        }

        // Marks the rating as shown, clears the location name and writes consent before
        // navigation. These steps run in their own coroutine, which navigation does not wait for.
        viewModelScope.launch {
            repository.markRatingShown()
            locationProvider.setLocationName("")
            updateInterstitialStatus()
        }

        val navigateMain: () -> Unit = {
            viewModelScope.launch {
                // Navigation is a value posted to mutableScreenFlow, a flow that BaseViewModel
                // holds.
                mutableScreenFlow.value = ScreenFlowStatus.TopLevelFlow.StartMain(
                    personalizationDeepLink,
                    subscriptionsDeepLink
                )
            }
        }

        // When firstLaunch is false, settings are reloaded first. Navigation follows on success or
        // failure.
        if (!firstLaunch) {
            getSettings { navigateMain() }
        } else {
            navigateMain()
        }
    }

    private fun checkSplashTimes() {
        // Passes 0 to setDelay and records currentTime when the delayed block runs.
        SplashCPMBillingViewModel.setDelay(viewModelScope, 0L) {
            currentTime = Instant.now()
        }
    }

    fun setReadNotification(notifId: String) {
        viewModelScope.launch {
            setReadNotificationsHistoryUseCase.setAsRead(notifId, createSubscriber())
        }
    }

    fun setReadNotificationByTitle(title: String?) {
        viewModelScope.launch {
            // A null title is sent as an empty string.
            setReadNotificationsHistoryUseCase.setReadNotificationsByTitle(title.orEmpty(), createSubscriber())
        }
    }
}
