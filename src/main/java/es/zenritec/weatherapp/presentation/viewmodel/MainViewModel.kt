/*
 * Backs the main activity. onEvent starts a new flow: it shows the loader, starts location
 * tracking, and publishes bottom menu items to menuItems, either as one item built from a String
 * event or as the use case's list. It also subscribes to two notification topics and enqueues
 * geofence work on first launch. splashShown is cleared by onEvent and set by startSplash, and
 * while it is set routeStart does nothing, so the splash starts at most once per flow.
 * setCurrentDialog changes only the step held in uiState.
 */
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
import es.zenritec.coretemp.presentation.model.customview.ItemMenuDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.ActivityBaseViewModel
import es.zenritec.coretemp.presentation.viewmodel.Event
import es.zenritec.notifications.domain.interactor.UpdateTopicNotificationUseCase
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val bottomMenuItemsUseCase: GetBottomMenuItemsUseCase,
    private val menuItemDisplayMapper: MenuItemDisplayMapper,
    val locationProvider: LocationProvider,
    private val configurationUseCase: ConfigurationUseCase,
    private val geofencingWorkManagerProvider: GeofencingWorkManagerProvider,
    val didomiManager: DidomiManager,
    val interstitialInteractor: InterstitialInteractorContract,
    private val removeSponsorsUseCase: RemoveSponsorsUseCase,
    private val flavorProvider: FlavorProvider,
    private val updateTopicNotificationUseCase: UpdateTopicNotificationUseCase,
    private val notificationsEnabled: Boolean,
    val notificationManager: NotificationManagerCompat): ActivityBaseViewModel(configurationUseCase) {

  // MainActivity shows the dialog sequence at currentStep; MainActivityCallback builds a state
  // from initialized alone.
  data class UiState(val channelEnabled: Boolean = false, val initialized: Boolean = false, val currentStep: Int = 0)

  /**
   * Cleared in onEvent, set in startSplash, read only by routeStart.
   */
  private var splashShown = false
  private val _menuItems = SafeLiveData<List<Any>>()
  val menuItems = _menuItems
  /**
   * Holds the domain items from the last use-case load. It is cleared and refilled in place, and
   * the String-event path leaves it untouched.
   */
  private val menuItemList = arrayListOf<MenuItem>()
  /**
   * The list behind both menuItems and menuOptions, so menuOptions matches whichever path
   * published last.
   */
  private var lastMenuItems: List<Any> = emptyList()
  /**
   * UiState(false) leaves every field at its default: channelEnabled false, initialized false,
   * step 0.
   */
  val mutableUiState = MutableStateFlow(UiState(false))
  val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

  /**
   * The tab history read by MainActivity's back navigation, most recent last.
   */
  val items = arrayListOf<Int>()

  /**
   * The tabs as last published, which MainActivity matches deep links against.
   */
  val menuOptions: List<ItemMenuDisplayModel>
    get() = lastMenuItems.filterIsInstance<ItemMenuDisplayModel>()

  /**
   * The unqualified Boolean that the graph hands this view model is AppModule's isHMS: on Huawei
   * devices Huawei's billing answers.
   */
  val isHuaweiBilling: Boolean
    get() = notificationsEnabled

  fun lastPermissionSent(): String = configurationUseCase.getStringByKey("last_permission_sent")

  fun setCurrentDialog(position: Int) {
    // update applies the copy atomically and keeps channelEnabled and initialized unchanged.
    mutableUiState.update { it.copy(currentStep = position) }
  }

  override fun onEvent(event: Event?) {
    // Start New Flow
    splashShown = false

    showDefaultLoader()
    locationProvider.startLocationTracking()
    viewModelScope.launch {
      // A String event yields a one-item menu with the event as MenuItem's third argument, and no
      // use-case call is made.
      if (event is String) {
        lastMenuItems = menuItemDisplayMapper.mapList(listOf(MenuItem("", "", event)))
        _menuItems.value = lastMenuItems
        hideLoader()
      } else {
        // The loader is hidden on both success and error. On error, menuItems keeps its previous
        // value.
        bottomMenuItemsUseCase.getBottomMenuItems(createSubscriber(
          onSuccess = { menuItems ->
              (menuItems as List<*>).filterIsInstance<MenuItem>().also {
                menuItemList.clear()
                menuItemList.addAll(it)
                menuItemDisplayMapper.mapList(menuItemList).also { mapped -> lastMenuItems = mapped }
                _menuItems.value = lastMenuItems
                hideLoader()
              }
          },
          onError = { hideLoader() }
        ))
      }
    }
    // Topic subscriptions run in their own coroutine, separate from the menu load, and their
    // results are ignored.
    viewModelScope.launch {
      updateTopicNotificationUseCase.updateTopicNotificationUseCase("meteo", subscriber = createSubscriber(onSuccess = {}))
      updateTopicNotificationUseCase.updateTopicNotificationUseCase("maintenance", subscriber = createSubscriber(onSuccess = {}))
    }
    if (configurationUseCase.repository.isFirstLaunch()) {
      geofencingWorkManagerProvider.enqueueGeofenceWork()
    }
  }

  fun checkFirstHome() {
    viewModelScope.launch {
      if (configurationUseCase.repository.isFirstSession()) interstitialInteractor.showInterstitial()
    }
  }

  fun requirePermissions(permissionRequester: PermissionRequester, callback: (Boolean) -> Unit) {
    viewModelScope.launch {
      val permissions = permissionRequester.request()
      // The callback gets true only if every entry in the result map is true. An empty map also
      // gives true, because all on an empty collection is true.
      callback(permissions.values.all { it })
      // This runs after the callback, so the flag is stored whatever the permission outcome.
      configurationUseCase.repository.setBooleanValue("NOTIFICATION_PERMISSION_SHOWN", true)
    }
  }

  fun startSplash() {
    // Set before posting, so any later routeStart in this flow is ignored.
    splashShown = true
    mutableScreenFlow.postValue(ScreenFlowStatus.TopLevelFlow.StartSplash)
  }

  /**
   * Only result changes how expiry is read. With result true, the splash starts when the
   * last-opened time has not expired; with false, it starts when it has. In every other case the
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
      // Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
      removeSponsorsUseCase.removeSponsors()
    }
  }

}
