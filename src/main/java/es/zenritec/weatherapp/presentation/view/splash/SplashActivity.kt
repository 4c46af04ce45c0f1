/*
 * Hosts the splash screen. On composition it hands the application to didomiManager, starts any
 * pending purchase, reads notification extras and starts the view model's intent handling once.
 * The steps effect then follows the view model's UI state: it asks for location permissions after
 * consent is ready and resumes the view model's flow once the user answers. Notification extras
 * are also read on each new intent and on each resume. On resume the activity also clears the last
 * opened time and passes the screen width in dp to the ad interactor.
 */
package es.zenritec.weatherapp.presentation.view.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.view.feature.BaseComponentActivity
import es.zenritec.core.domain.contract.DidomiListener
import es.zenritec.weatherapp.presentation.view.splash.composable.SplashScreen
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel>() {

  @Composable
  override fun CreateViewContent() {
    val activity = viewModel as SplashViewModel
    val application = this.application
    val didomiManager = activity.didomiManager
    // The cast throws ClassCastException unless the application implements DidomiListener.
    didomiManager.app = (application as DidomiListener)
    didomiManager.init()

    val billingProvider = (viewModel as SplashViewModel).billingProvider
    // This call sits outside any effect, so it runs on each recomposition of this content; a null
    // provider skips it.
    billingProvider?.launchPurchase(this)
    this.intent?.extras?.let { intent ->
      handleIntentExtras(intent)
    }
    // The start logic of the view model runs once per activity, not on every recomposition.
    LaunchedEffect(Unit) {
      // isPremium is read when the effect starts, and a missing provider counts as not premium.
      activity.handleIntent(billingProvider?.isPremium() == true, intent?.extras, intent?.data)
    }
    EltScreen {
      // Mode 0 sets the callback to the screen-view branch.
      SplashScreen(AnalyticsCallback(this, 0), null, activity)
      SplashStepsEffect(activity)
    }
  }

  /**
   * Hands the view model's signals on: a ready consent step goes on to the permission decision, and
   * the answer to the location permission request goes on to navigation.
   */
  @Composable
  private fun SplashStepsEffect(viewModel: SplashViewModel) {
    // Reading the value here recomposes this function on each state change, and each keyed effect
    // below restarts only when its own key changes.
    val uiState = viewModel.uiState.collectAsState().value
    val permissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
      // This runs whatever the user answered, because the granted results map is ignored.
      viewModel.onRequestResponseReceived()
      viewModel.checkManualPoi(true)
    }
    // Keyed on cmpReady, so checkPermissions runs again only after that value changes and is true.
    LaunchedEffect(uiState.cmpReady) {
      if (uiState.cmpReady == true) viewModel.checkPermissions()
    }
    LaunchedEffect(uiState.requestPermissions) {
      // Any non-null value triggers the request, and an equal value does not relaunch it.
      if (uiState.requestPermissions != null) {
        permissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
      }
    }
  }

  fun handleIntentExtras(bundle: Bundle) {
    try {
      // Extras without notif_id are ignored, even when they carry a title.
      if (bundle.containsKey("notif_id")) {
        val notificationId = bundle.getLong("notif_id")
        val title = bundle.getString("title") ?: ""
        Timber.tag("splash").d("id 1: $notificationId")

        // An id of -1 skips the id lookup, but the title can still be used.
        if (notificationId != -1L) {
          (viewModel as SplashViewModel).setReadNotification(notificationId.toString())
        }
        // A missing title becomes empty and is skipped.
        if (title.isNotEmpty()) {
          (viewModel as SplashViewModel).setReadNotificationByTitle(title)
        }
      }
    } catch (e: Exception) {
      Timber.tag("splash").e(e)
      // Failures are logged and reported, never thrown to the caller.
      Firebase.crashlytics.recordException(e)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    intent.extras?.let { handleIntentExtras(it) }
    // setIntent keeps the new intent for later reads of this.intent, such as the one in onResume.
    setIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    (viewModel as SplashViewModel).configurationUseCase.setStringByKey("LAST_OPENED_TIME_KEY", "")
    this.intent?.extras?.let { intent ->
      handleIntentExtras(intent)
    }

    try {
      val displayMetrics = resources.displayMetrics

      // Example: 1080 px at density 2.625 gives 411.43, which toInt() truncates to 411 dp.
      val widthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()

      // Screen width in dp, capped at 616
      (viewModel as SplashViewModel).adInteractor.setAdCount(
        if (widthDp > 616) 616 else widthDp
      )
    } catch (e: Exception) {
      // Errors here are only logged, whereas handleIntentExtras also reports them.
      Timber.tag("splash").e(e)
    }
  }
}
