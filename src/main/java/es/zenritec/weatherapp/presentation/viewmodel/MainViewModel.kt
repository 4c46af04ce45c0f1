package es.zenritec.weatherapp.presentation.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetBottomMenuItemsUseCase
import es.zenritec.coretemp.domain.interactor.RemoveSponsorsUseCase
import es.zenritec.coretemp.presentation.helpers.PermissionRequester
import es.zenritec.coretemp.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.mapper.MenuItemDisplayMapper
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.ActivityBaseViewModel
import es.zenritec.notifications.domain.interactor.UpdateTopicNotificationUseCase
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val bottomMenuItemsUseCase: GetBottomMenuItemsUseCase,
    private val menuItemDisplayMapper: MenuItemDisplayMapper,
    private val locationProvider: LocationProvider,
    private val configurationUseCase: ConfigurationUseCase,
    private val geofencingWorkManagerProvider: GeofencingWorkManagerProvider,
    private val didomiManager: DidomiManager,
    private val interstitialInteractor: InterstitialInteractorContract,
    private val removeSponsorsUseCase: RemoveSponsorsUseCase,
    private val flavorProvider: FlavorProvider,
    private val updateTopicNotificationUseCase: UpdateTopicNotificationUseCase,
    private val notificationsEnabled: Boolean,
    private val notificationManager: NotificationManagerCompat): ActivityBaseViewModel(configurationUseCase) {

  data class UiState(val channelEnabled: Boolean)

  private var splashShown = false
  private val _menuItems = SafeLiveData<List<Any>>()
  val menuItems = _menuItems
  private val items = arrayListOf<MenuItem>()
  private var lastMenuItems: List<Any> = emptyList()
  private val _uiState = MutableStateFlow(UiState(false))
  val uiState: StateFlow<UiState> = _uiState.asStateFlow()

  override fun onEvent(event: Any) {
    // Start New Flow
    splashShown = false

    showDefaultLoader()
    locationProvider.startLocationTracking()
    viewModelScope.launch {
      // A String event yields a single menu item built from it and skips the use case; only this
      // branch hides the loader here.
      if (event is String) {
        lastMenuItems = menuItemDisplayMapper.mapList(listOf(MenuItem("", "", event)))
        _menuItems.value = lastMenuItems
        hideLoader()
      } else {
        bottomMenuItemsUseCase.getBottomMenuItems(createSubscriber(
          onResponse = { menuItems ->
              menuItems.also {
                // Cleared first so each response replaces the previous items instead of appending
                // to them.
                items.clear()
                items.addAll(it)
                menuItemDisplayMapper.mapList(items).also { mapped -> lastMenuItems = mapped }
                _menuItems.value = lastMenuItems
              }
          },
          onError = { showError(it) }
        ))
      }
    }
    viewModelScope.launch {
      // Both topic updates discard their responses.
      updateTopicNotificationUseCase.updateTopicNotification("meteo", createSubscriber(onResponse = {}))
      updateTopicNotificationUseCase.updateTopicNotification("maintenance", createSubscriber(onResponse = {}))
    }
    // The geofence check runs on every event, outside the coroutines.
    if (configurationUseCase.dataStoreHelper.shouldSubscribeGeofences()) {
      geofencingWorkManagerProvider.subscribeFavoritesPush()
    }
  }

  fun checkFirstHome() {
    viewModelScope.launch {
      if (configurationUseCase.dataStoreHelper.isFirstHome()) interstitialInteractor.showInterstitial()
    }
  }

  fun requirePermissions(permissionRequester: PermissionRequester, callback: (Boolean) -> Unit) {
    viewModelScope.launch {
      val permissions = permissionRequester.requestPermissions()
      // True only when every requested permission was granted, and an empty result also counts as
      // true. The preference is stored afterwards whatever the outcome.
      callback(permissions.values.all { it })
      configurationUseCase.dataStoreHelper.putPreference("NOTIFICATION_PERMISSION_SHOWN", true)
    }
  }

  fun startSplash() {
    // Set before posting so later routeStart calls in this flow do nothing.
    splashShown = true
    _screenFlow.postValue(ScreenFlowStatus.TopLevelFlow.StartSplash)
  }

  /**
   * Ignored once the splash has been started in this flow. A true result starts the splash only
   * while the last opened time is not expired, and a false result only once it is. Otherwise the
   * loader is hidden.
   */
  fun routeStart(result: Boolean) {
    if (!splashShown) {
      when {
        result -> {
          when {
            !isLastOpenedTimeExpired() -> startSplash()
            else -> hideLoader()
          }
        }
        else -> {
          when {
            isLastOpenedTimeExpired() -> startSplash()
            else -> hideLoader()
          }
        }
      }
    }
  }

  fun removeSponsors() {
    viewModelScope.launch {
      removeSponsorsUseCase.removeSponsors()
    }
  }

}
