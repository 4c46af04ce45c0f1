/*
 * Hosts the tabbed main screen. It holds a pager of per-tab navigation hosts, a bottom tab bar,
 * and overlays for loading, errors, bottom info, feedback, dialogs and full-screen incentives,
 * which fragments drive through the MainListener callbacks. Incoming intents, widget clicks,
 * shortcuts and notifications go through handleIntentBundle and openDeepLink, which turn them into
 * a tab selection plus a pending navigation. The target tab later takes that navigation through
 * getPendingNavigation. Tab history lives in the view model's items list, which selectTab and
 * onBackNavigation keep in order, so back returns to earlier tabs before finishing. Billing flows
 * and view-model state are collected from setupSystemUi.
 */
package es.zenritec.weatherapp.presentation.view

import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.huawei.hms.iap.Iap
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.removeLastOrNull
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.extensions.applyInvertedStatusBar
import es.zenritec.core.presentation.extensions.applyStatusBarTheme
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.extensions.showConfirmDialog
import es.zenritec.core.presentation.listener.MainBillingListener
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventType
import es.zenritec.coretemp.presentation.analytics.model.IntelligentEventDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.isVisible
import es.zenritec.coretemp.presentation.extensions.launchAndCollect
import es.zenritec.coretemp.presentation.extensions.observeData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.helpers.PermissionRequester
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.DefaultIncentive
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseActivity
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.coretemp.presentation.view.NavigationFragment
import es.zenritec.coretemp.presentation.view.customview.DialogSequenceHandler
import es.zenritec.coretemp.presentation.view.customview.FullScreenIncentiveHandler
import es.zenritec.weatherapp.databinding.ActivityMainBinding
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragment
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments
import es.zenritec.weatherapp.presentation.viewmodel.MainViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements both listener interfaces so that tab fragments and billing code can reach the
 * activity's overlays and navigation; the view model and binding types come from the generic base.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainBinding>(), MainListener,
    MainBillingListener {

    @Inject
    lateinit var billingProvider: BillingProvider

    @Inject
    lateinit var interstitialInteractor: InterstitialInteractorContract

    /**
     * Maps pager positions to each tab's navigation host. Position 2 is treated as the home tab by
     * isHomeTabSelected, applyPendingNavigationReset and selectTab. The entries are destroyed and
     * the map is cleared in onDestroy.
     */
    val navigationFragments = LinkedHashMap<Int, NavigationFragment>()

    /**
     * updateLoaderHandler replaces the handler and its single scheduled runnable together, so at
     * most one delayed loader action is pending at a time: the show from showLoader or the hide
     * from onBack.
     */
    private var handler: Handler? = null
    private var pendingRunnable: Runnable? = null
    /**
     * Time in milliseconds when the loader appeared; onBack reads it to keep the loader up for a
     * minimum time, and hideLoader clears it.
     */
    private var loaderShownAt: Long? = null

    /**
     * Created as a field initializer so that the requester is bound to the activity before it
     * starts; it asks only for the notification permission.
     */
    private val permissionRequester = PermissionRequester(
        this,
        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    )

    /**
     * Holds the bars behavior on API 30 and later, and the legacy visibility flags below that, as
     * captured by saveSystemBars for restoreSystemBars.
     */
    private var savedSystemBars: Int? = null

    /**
     * Holds the tab key and uri waiting for getPendingNavigation, as set in openDeepLink.
     */
    private var pendingNavigation: Pair<Int, String>? = null
    /**
     * Set by resetNavigation; applyPendingNavigationReset consumes it and then clears it.
     */
    private var backStackResetPending = false

    /**
     * Non-null while a full-screen incentive is open. The handler's close callback sets it back to
     * null, and onResume, onBackNavigation and onCloseClicked check it.
     */
    private var fullScreenIncentiveHandler: FullScreenIncentiveHandler? = null

    /**
     * Whether the home pager may be swiped, as setOverlayVisible last left it.
     */
    private var isHomeSwipeEnabled = true

    /**
     * The binding factory is the inflater object declared next to this activity.
     */
    override fun createBinding(): (LayoutInflater) -> ActivityMainBinding = MainActivityBindingInflater

    override fun setupSystemUi() {
        super.setupSystemUi()

        // The home screen counter, which both interstitial paths also reset to zero, starts at
        // zero each time the system UI is set up.
        analyticsHelper.homeScreenCount = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the root is padded by the system bar insets so that content is
            // not drawn under the status and navigation bars. The insets are returned unconsumed,
            // so children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        // Widgets are refreshed every time the main screen sets up its UI.
        WidgetHelper.updateAllWidgets(applicationContext)

        WebView.setWebContentsDebuggingEnabled(false)

        // Both flows hold a state from the start: only a lapsed subscription (a true response)
        // and an acknowledged purchase (true) are acted on.
        billingProvider.getError().launchAndCollect(
            this,
            map = { (it as? DataResponse.SuccessResponse)?.data == true },
            action = { if (it) showSubscriptionError() }
        )

        billingProvider.getPurchases().launchAndCollect(
            this,
            map = { it },
            action = { if (it) onPurchaseSuccess() }
        )

        // Each emitted UI state moves the current dialog sequence to its current step; while no
        // sequence exists, the state is ignored.
        viewModel.uiState.launchAndCollect(
            owner = this,
            map = { it },
            action = { uiState ->
                dialogSequenceHandler?.showDialog(uiState.currentStep)
            }
        )
    }

    /**
     * Refreshes billing and shows the consent notice when the menu has exactly one item and
     * consent still has to be collected. It then restarts the app through the splash by way of
     * onShare.
     */
    fun onPurchaseSuccess() {
        billingProvider.refresh()
        val didomiManager = viewModel.didomiManager
        val items = viewModel.menuItems.value
        if (items != null && items.size == 1 && didomiManager.didomi.shouldUserStatusBeCollected()) {
            didomiManager.didomi.showNotice()
        }
        onShare()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only purchase results under Huawei billing with this request code are handled; all other
        // results are ignored, and a missing data intent is logged and dropped.
        if (viewModel.isHuaweiBilling && requestCode == 6666) {
            if (data == null) {
                Timber.tag("onActivityResult").e("data is null")
                return
            }
            val info = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
            // The loader is hidden before the result code is read. A code of -1 shows the
            // subscription error, 0 runs the purchase success path, the third listed code calls
            // onBack again, and any other code does nothing more.
            onBack()
            when (info.returnCode) {
                -1 -> showSubscriptionError()
                0 -> onPurchaseSuccess()
                60000 -> onBack()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        updateLoaderHandler(false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the billing provider to launch purchase handling with this activity. A
        // dialog sequence that still holds a dialog is then shown again at its current index.
        billingProvider.launchPurchase(this)
        dialogSequenceHandler?.let {
            if (it.dialog.isNotNull()) {
                it.showDialog(it.currentIndex)
            }
        }

        // Restart when the location permission was revoked or downgraded while in background
        val lastPermission = viewModel.lastPermissionSent()
        // An empty stored value means no permission was recorded, and the check is skipped. For
        // example, stored always with current wheninuse is a downgrade, and stored wheninuse with
        // current never is a revocation; either one restarts through the splash. Stored never with
        // current never changes nothing.
        if (lastPermission.isNotEmpty()) {
            val currentPermission = viewModel.locationProvider.getPermissionType()?.typeName
            val revoked = lastPermission != "never" && currentPermission == "never"
            val downgraded = lastPermission == "always" && currentPermission == "wheninuse"
            if (revoked || downgraded) {
                viewModel.startSplash()
            }
        }

        // While a full-screen incentive is open, its inverted status bar is applied again after
        // the resume.
        if (fullScreenIncentiveHandler.isNotNull()) {
            lifecycleScope.launch { invertStatusBar() }
        }
    }

    override fun onStop() {
        super.onStop()
        // The last-opened time is saved on every stop, not only when the activity finishes.
        viewModel.saveLastOpenedTime()
    }

    fun hideErrorInfo(animationDuration: Long?) {
        // A null duration means 200 ms. For example, hideErrorInfo(null) fades over 200 ms, while
        // selectTab and onBackNavigation pass 100 ms.
        val duration = if (animationDuration.isNotNull()) animationDuration!! else 200L

        with(binding) {
            with(actionImageContainer) {
                // Each overlay is faded out only when it is visible, and it is hidden once its
                // fade ends.
                if (isVisible) {
                    AnimationHandler.fadeOut(this, duration) {
                        hide()
                    }
                }
            }

            with(bottomInfo) {
                if (isVisible) {
                    AnimationHandler.fadeOut(this, duration) {
                        hide()
                    }
                }
            }
        }
    }

    override fun showActionImage(model: ActionImageInfoDisplayModel?) {
        model ?: return
        val screenName = model.screenName

        binding.actionImage.bindModel(model) { hideErrorInfo(null) }

        // With a toolbar, the spacer takes the toolbar height plus the status bar height from
        // getToolbarOffset, so the image sits below both.
        if (model.hasToolbar) {
            binding.toolbarSpace.show()
            binding.toolbarSpace.layoutParams.height = getToolbarOffset()
        } else {
            binding.toolbarSpace.hide()
        }

        binding.actionImage.binding.btnPrimary.setOnClickListener {
            hideErrorInfo(null)
        }

        // Alpha is set to zero before the view is shown, so the fade starts from transparent.
        with(binding.actionImageContainer) {
            alpha = 0f

            show()
            AnimationHandler.fadeIn(this, 200L)
        }
        // Connection error screens are tracked for every screen except home.
        if (screenName != "home") {
            trackScreen(AnalyticsAppStructure.Error(screenName, AnalyticsAppStructure.ErrorType.Connection))
        }
    }

    override fun showDialog(model: DialogInfoDisplayModel?) {
        model ?: return
        // The right action feeds the positive button and the left action the negative one. A
        // missing action gives an empty label and a click that does nothing.
        val positiveText = model.actionRight?.text.orEmpty()
        val negativeText = model.actionLeft?.text.orEmpty()
        this.showConfirmDialog(
            model.title,
            model.message,
            positiveText,
            negativeText,
            { model.actionRight?.action?.invoke() },
            { model.actionLeft?.action?.invoke() }
        )
    }

    /**
     * Returns the pending navigation only when its first value equals repetitions, and clears it
     * only when isStuck is true. With (2, uri) stored, getPendingNavigation(2, false) returns it and keeps
     * it, getPendingNavigation(2, true) returns it and clears it, and getPendingNavigation(1, true) returns null.
     */
    override fun getPendingNavigation(repetitions: Int, isStuck: Boolean): Pair<Int, String>? {
        val pending = pendingNavigation
        return if (pending?.first == repetitions) {
            if (isStuck) pendingNavigation = null
            pending
        } else {
            null
        }
    }

    override fun showBottomInfo(model: BottomInfoDisplayModel?) {
        model ?: return
        // Visibility is read before hideNavigationBar may hide the bar, so dismissing the info
        // restores the bar only if it was shown.
        val isNavbarVisible = binding.navController.isVisible

        // hideNavigationBar may show the bar instead, when the tab came from the More screen or
        // there is no current tab host.
        hideNavigationBar(null)

        with(binding.bottomInfo) {
            setInfoDisplayModel(model, { hideErrorInfo(null) }) {
                if (isNavbarVisible) {
                    showNavigationBar()
                }
            }

            AnimationHandler.fadeIn(this, 200L)

            show()
        }
    }

    /**
     * Drives the current sequence of dialogs. Each showPoiList call replaces it, and the view
     * model's UI state steps it.
     */
    private var dialogSequenceHandler: DialogSequenceHandler? = null
    override fun showPoiList(poiList: List<*>?) {
        // Entries that are not dialog models are dropped, and a null list gives an empty sequence.
        val list = ArrayList(poiList.orEmpty().filterIsInstance<DefaultDialogDisplayModel>())
        // The previous sequence's open dialog is dismissed so that two sequences never show at
        // once.
        dialogSequenceHandler?.dialog?.dismiss()
        // A finished sequence starts again at its first step.
        dialogSequenceHandler = DialogSequenceHandler(this, list) {
            viewModel.setCurrentDialog(0)
        }

        // The incentive permission screen is tracked only when the first dialog is not one of the
        // four excluded incentive types; an empty list tracks nothing.
        val incentive = list.getOrNull(0)
        if (incentive != null &&
            incentive !is DefaultIncentive.LanguageIncentive &&
            incentive !is DefaultIncentive.SubscriptionGenericError &&
            incentive !is DefaultIncentive.SubscriptionPaymentError &&
            incentive !is DefaultIncentive.FavouriteDialog
        ) {
            trackScreen(AnalyticsAppStructure.IncentivePermission)
        }
    }

    override fun showLoader(timeInMillis: Long, mustChangeLayout: Boolean) {
        Timber.tag("act").d("showLoader")
        // Without a layout change, the loader appears only after timeInMillis, through a runnable
        // that replaces any earlier pending one; with a layout change it appears at once. For
        // example, after showLoader(300, false), a hideLoader or onBack within 300 ms cancels the
        // runnable, and nothing is shown.
        if (!mustChangeLayout) {
            updateLoaderHandler(true)

            val runnable = Runnable {
                setLoaderContent(false)
            }

            handler?.postDelayed(runnable, timeInMillis)

            pendingRunnable = runnable
        } else {
            Timber.tag("act").d("showLoader")
            setLoaderContent(false)
        }
    }

    /**
     * Pager position 2 is the home tab.
     */
    override fun isHomeTabSelected(): Boolean {
        return binding.viewPager.currentItem == 2
    }

    /**
     * When no activity can handle the view intent, startActivity throws, and the exception is
     * recorded and logged instead of crashing the screen.
     */
    override fun openUri(uri: Uri?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.tag("navigation").e(e)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // checkFirstHome runs before the menu observer is registered.
        viewModel.checkFirstHome()

        // The tab bar and the pager are built from each published menu.
        viewModel.menuItems.observeData(this, MainActivityCallback(this, 6))
    }

    override fun unobserveViewModel() {
        super.unobserveViewModel()
        removeObservers(listOf(viewModel.menuItems))
    }

    /**
     * When the flag is set, the home pager state is reset and the home tab is rebuilt. The method
     * returns the flag and clears it. For example, after resetNavigation the first call rebuilds
     * and returns true, and a second call returns false.
     */
    override fun applyPendingNavigationReset(): Boolean {
        if (backStackResetPending) {
            HomePagerFragments.resetHome(false)
            navigationFragments[2]?.run {
                try {
                    Firebase.crashlytics.log("reset clearBackStack")
                    // Navigating to the initial destination while popping up to and including the
                    // start destination leaves the home stack holding only that destination.
                    findNavController().navigate(
                        initialFragment,
                        NavOptions.Builder()
                            .setPopUpTo(
                                findNavController().graph.startDestinationId,
                                inclusive = true
                            )
                            .build()
                    )
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
        return backStackResetPending.also { backStackResetPending = false }
    }

    /**
     * This only sets a flag, and the stack is rebuilt on the next applyPendingNavigationReset. The pending poi and
     * uri are dropped here, so a caller that needs one must set it afterwards.
     */
    fun resetNavigation() {
        backStackResetPending = true
        HomePagerFragments.poi = null
        HomePagerFragments.tag = null
    }

    override fun hideNavigationBar(onHidden: (() -> Unit)?) {
        val fragment = getCurrentFragment()
        var shouldHideNavigation = false
        // With no current tab host, nothing is hidden. The bar is shown instead, and onHidden is
        // never invoked.
        if (fragment != null) {
            val previousDestination = fragment.findNavController().previousBackStackEntry?.destination
            // Arriving from the More screen keeps the bar visible.
            val fromMore = (previousDestination as? FragmentNavigator.Destination)
                ?.className
                ?.contains("MoreFragment") == true

            shouldHideNavigation = !fromMore
        }

        // A visible bar slides down by its own height over 200 ms, becomes GONE, and only then
        // runs onHidden. A bar that is already hidden runs onHidden at once.
        if (shouldHideNavigation) {
            val controller = binding.navController
            if (controller.isVisible) {
                val animationInterpolator = controller.interpolator
                controller.animate()
                    .translationY(controller.height.toFloat())
                    .setDuration(200L)
                    .setInterpolator(animationInterpolator)
                    .withStartAction { controller.alpha = 1f }
                    .withEndAction {
                        controller.visibility = View.GONE
                        onHidden?.invoke()
                    }
                return
            }
            onHidden?.invoke()
            return
        }
        showNavigationBar()
    }

    override fun isAtTabRoot(): Boolean {
        val fragment = getCurrentFragment()
        // True only when the current tab's controller has no previous entry; a tab position with
        // no registered host counts as not at root.
        return fragment != null && fragment.findNavController().previousBackStackEntry == null
    }

    override fun onPoiSelected(currentLocation: String?, poi: PoiDisplayModel?) {
        // resetNavigation clears the poi, so it must run before the new poi is stored.
        resetNavigation()
        HomePagerFragments.poi = poi
    }

    override fun openDeepLink(
        uri: String,
        isFromWidget: Boolean,
        impactEvent: Boolean,
        isFromWidgetNotification: Boolean,
        forceStuck: Boolean,
        isVtba: Boolean
    ) {
        if (uri.isNotEmpty()) {
            // Only the scheme prefix is stripped. For a link to warnings/detail, the segments are
            // warnings and detail, and the first tab whose deeplink contains warnings is chosen.
            val segments = uri.replace("eltiempoweather://", "").split("/")
            val menuOptions = viewModel.menuOptions
            val tabIndex = menuOptions.indexOfFirst { it.uri.toString().contains(segments[0]) }
            // isStuck is true only when the uri equals the tab's deeplink exactly. A deeper path
            // is kept as pending navigation so the tab can take it later through getPendingNavigation.
            val navigation = if (tabIndex != -1) {
                Pair(tabIndex, menuOptions[tabIndex].uri.toString() == uri)
            } else {
                Pair(tabIndex, false)
            }

            val index = navigation.first
            val isStuck = navigation.second

            // Example: a link to warnings/detail matches tab 3. A non-VTBA call stores (1, uri)
            // and selects tab 3, and a VTBA call stores (2, uri) and selects tab 2. A link equal
            // to tab 3's deeplink stores nothing and selects tab 3.
            if (index != -1) {
                // The key is 2 for VTBA links and 1 otherwise, and getPendingNavigation must be called with
                // that same number to take the uri.
                if (!isStuck) {
                    // Store pending navigation
                    pendingNavigation = Pair(if (isVtba) 2 else 1, uri)
                }

                // The tab is always selected as stuck here, which hides the loader before
                // switching.
                selectTab(
                    repetitions = if (!isVtba || isStuck) index else 2,
                    isStuck = true
                )
                return
            }

            // With no matching tab, ordinary links either wait as pending under key 2 or, for an
            // impact event, navigate through the view model at once.
            if (!isFromWidget && !isFromWidgetNotification && !forceStuck) {
                if (!impactEvent) {
                    // Store pending navigation
                    pendingNavigation = Pair(2, uri)
                    return
                }
                viewModel.navigateToUri(uri)
                return
            }

            // Widget, widget-notification and forced links go to tab 4 when notifications are
            // enabled. isStuck is always false on this path, so the uri is stored under key 4;
            // otherwise it waits under key 2.
            if (viewModel.notificationManager.areNotificationsEnabled()) {
                if (!isStuck) pendingNavigation = Pair(4, uri)
                selectTab(4, true)
                return
            }
            // Store pending navigation
            pendingNavigation = Pair(2, uri)
        }
    }

    /**
     * Records the tab in the visit history. Selecting tab 2 clears the history first, and any
     * other tab is moved to the end. For example, history [2, 0, 3] with selectTab(0, …) gives [2,
     * 3, 0], and selectTab(2, …) gives [2].
     */
    fun selectTab(repetitions: Int, isStuck: Boolean) {
        analyticsHelper.currentScreenId = repetitions
        hideErrorInfo(100L)
        // A stuck selection hides the loader first through onBack.
        if (isStuck) onBack()

        val items = viewModel.items
        if (repetitions == 2) {
            items.clear()
        } else {
            items.remove(repetitions)
        }

        items.add(repetitions)
        setCurrentTab(repetitions)
    }

    fun onBackNavigation() {
        hideErrorInfo(100L)
        hideLoader()

        // An open full-screen incentive consumes back when its backAction returns non-null, and
        // then nothing else runs.
        if (fullScreenIncentiveHandler?.backAction?.invoke() != null) return

        try {
            // The structure is read for the tab being left. A ready interstitial is shown only
            // when leaving a non-home screen, and showing it resets the home counter and the ad.
            val structure = analyticsHelper.getStructure(binding.viewPager.currentItem, true)
            if (structure !is AnalyticsAppStructure.Home) {
                interstitialInteractor.getInterstitialAd()?.apply {
                    show(this@MainActivity)
                    analyticsHelper.homeScreenCount = 0
                    InterstitialInteractorContract.markShownNow(interstitialInteractor)
                    interstitialInteractor.resetAd()
                }
            }

            var destination: String? = ""
            // Back is offered first to the tab's current screen, then to its navigation stack;
            // back moves between tabs only when both decline.
            val fragment = navigationFragments[binding.viewPager.currentItem]
            val handled = fragment != null &&
                (fragment.currentFragment?.handleBack() == true || fragment.findNavController().navigateUp())
            if (handled) {
                destination = AnalyticsHelper.getScreenName(analyticsHelper, binding.viewPager.currentItem)
            } else {
                val items = viewModel.items
                val menuItems = viewModel.menuItems.value
                // A single-item menu restarts through the splash, and a history of two or more
                // tabs returns to the previous one; otherwise the activity finishes. For example,
                // history [2, 3] drops 3 and shows tab 2.
                if (menuItems != null && menuItems.size == 1) {
                    viewModel.startSplash()
                } else if (items.size > 1) {
                    // Go back to the previously visited tab
                    items.removeLastOrNull()
                    val previousTab = items.last()
                    setCurrentTab(previousTab)
                    try {
                        navigationFragments[previousTab]?.currentFragment?.onTabChanged()
                    } catch (e: Exception) {
                        Firebase.crashlytics.log("call clickedTab from back navigation")
                        Firebase.crashlytics.recordException(e)
                    }
                    destination = AnalyticsHelper.getScreenName(analyticsHelper, previousTab)
                } else {
                    finish()
                }
            }

            // The back event carries the screen left and the screen reached; the second stays
            // empty when no screen took the back.
            val screenName = structure?.screenViewModel?.screenName ?: ""
            val targetScreen = if (destination != "splash") destination else null
            val productView: String? = null
            val profileType: String? = null
            val event = EventTrackDisplayModel(
                "click", "back", "back", screenName, null, null, null, null,
                productView, null, profileType, null, null, "back_header", targetScreen
            )
            analyticsHelper.sendEvent(event, null)?.let { logScreenView(it) }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    override fun onTabClicked(position: Int, previousPosition: Int, isStuck: Boolean) {
        try {
            // A ready interstitial is shown on every tab click, before any navigation.
            interstitialInteractor.getInterstitialAd()?.apply {
                show(this@MainActivity)
                analyticsHelper.homeScreenCount = 0
                InterstitialInteractorContract.markShownNow(interstitialInteractor)
                interstitialInteractor.resetAd()
            }

            val structure = analyticsHelper.getStructure(previousPosition, true)
            val screenName = structure?.screenViewModel?.screenName
            val productView: String? = null
            val profileType: String? = null
            val event = EventTrackDisplayModel(
                "click", "access", "access_menu", screenName, null, null, null, null,
                productView, null, profileType
            )
            // For a stuck click, the access event is sent now with the current screen as its
            // destination; otherwise it is held as the pending event.
            if (isStuck) {
                val helper = analyticsHelper
                helper.sendEvent(
                    event.copy(interactionDestination = AnalyticsHelper.getScreenName(helper, helper.currentScreenId)),
                    null
                )?.let { logScreenView(it) }
            } else {
                analyticsHelper.pendingTrackEvent = event
            }

            // The newly selected tab is told it changed only when the position differs, and the
            // home tab is always told when it is the one being left.
            if (position != previousPosition) {
                navigationFragments[position]?.currentFragment?.onTabChanged()
            }

            if (previousPosition == 2) {
                navigationFragments[previousPosition]?.currentFragment?.onTabChanged()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        // The loader is hidden even when the analytics steps above threw.
        onBack()

        // Reselecting a stuck tab at its start destination preloads the screen and returns without
        // hiding the error overlays; deeper in the stack, it goes up one level.
        if (isStuck) {
            navigationFragments[position]?.let { fragment ->
                try {
                    val controller = fragment.findNavController()
                    val currentDestination = controller.currentDestination
                    if (currentDestination != null &&
                        currentDestination.id == controller.graph.startDestinationId
                    ) {
                        fragment.currentFragment?.onPreLoad()
                        return
                    }
                    controller.navigateUp()
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
                hideErrorInfo(null)
            }
        } else if (binding.viewPager.currentItem != position) {
            // Switching to a different tab first loads the next interstitial.
            viewModel.interstitialInteractor.loadInterstitial()
            selectTab(position, true)
        }
    }

    fun setCurrentTab(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
        binding.navController.selectItem(position)
        binding.navController.selectedIndex = position
        val controller = binding.navController
        // onSelectionChanged is a one-shot callback: it runs on the next selection and is then
        // cleared.
        controller.onSelectionChanged?.invoke()
        controller.onSelectionChanged = null
    }

    override fun setOverlayVisible(isVisible: Boolean) {
        (getCurrentFragment()?.currentFragment as? HomePagerFragment)?.let {
            // The flag changes only while the home pager fragment is resumed, but swipe is
            // recomputed on every call. For example, with three pages and an overlay shown, swipe
            // is off; once the overlay is hidden it is on again; with a single page it stays off.
            if (it.isResumed) isHomeSwipeEnabled = !isVisible

            it.binding.pager.isUserInputEnabled =
                isHomeSwipeEnabled && it.viewModel.homeList.value.size > 1
        }
    }

    override fun onShare() {
        viewModel.startSplash()
    }

    /**
     * A unit picked in the settings: the activity's refresh, onShare (a language picked or a purchase
     * made calls it), starts the app again through the splash, so the Home and every page load their
     * weather in that unit.
     */
    override fun onRefresh() = onShare()

    /**
     * onBack hides the loader before the back navigation runs.
     */
    override fun handleBackPress() {
        onBack()
        onBackNavigation()
    }

    fun onCloseClicked() {
        // With no handler, or when its backAction returns null, closing falls back to handleBackPress.
        fullScreenIncentiveHandler?.backAction?.invoke() ?: handleBackPress()
    }

    /**
     * Only a GONE bar is animated back; it slides up to its resting position in 200 ms.
     */
    fun showNavigationBar() {
        with(binding.navController) {
            if (visibility == View.GONE) {
                val animationInterpolator = interpolator
                show()
                animate()
                    .translationY(0f)
                    .setDuration(200L)
                    .setInterpolator(animationInterpolator)
                    .withStartAction { alpha = 1f }
                    .withEndAction { }
            }
        }
    }

    /**
     * Skipped while the action image overlay is visible, so that overlay keeps its status bar
     * look.
     */
    override fun invertStatusBar() {
        if (!binding.actionImageContainer.isVisible) {
            applyInvertedStatusBar()
        }
    }

    /**
     * Only a fully shown banner, at translation zero, is closed, and the saved system bars are
     * restored first.
     */
    override fun closeFeedback() {
        if (binding.baseFeedback.binding.feedbackContainer.translationY == 0f) {
            restoreSystemBars()
            binding.baseFeedback.hideFeedback(null, null)
        }
    }

    /**
     * With no recorded show time, the loader hides at once, and the same happens when it was shown
     * 500 ms or more ago. Otherwise hideLoader is scheduled on a new handler, replacing any
     * pending runnable.
     */
    override fun onBack() {
        val time = Date().time
        val shownAt = loaderShownAt
        if (shownAt != null) {
            if (time >= shownAt + 500L) {
                hideLoader()
                return
            }
            // Keep the loader on screen for at least 500 ms
            val delay = time + 500L - shownAt
            updateLoaderHandler(true)
            val runnable = Runnable { hideLoader() }
            handler?.postDelayed(runnable, delay)
            pendingRunnable = runnable
            return
        }
        hideLoader()
    }

    fun hideLoader() {
        loaderShownAt = null
        updateLoaderHandler(false)
        // The compose loader is switched to its layout-change content and faded out over 500 ms,
        // but only while it is visible and the activity is not destroyed. The loading layout
        // always gets a 100 ms fade, and any failure there is recorded.
        if (binding.loaderContainer.isVisible &&
            lifecycle.currentState != Lifecycle.State.DESTROYED
        ) {
            setLoaderContent(true)
            updateLoaderHandler(true)
            AnimationHandler.fadeOut(binding.loaderContainer, 500L) {
                binding.loaderContainer.hide()
            }
        }
        try {
            AnimationHandler.fadeOut(binding.loadingLayout.loadingContainer, 100L) {
                binding.loadingLayout.loadingContainer.hide()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Example: a first-child toolbar of 168 px and a visible frame top of 72 px give 240. With no
     * toolbar fragment, the result is the status bar height alone.
     */
    fun getToolbarOffset(): Int {
        val hasToolbarInFirst = getCurrentFragment()
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()
            ?.let { it as? BaseToolbarFragment<*, *> }
            ?.toolbarHeight ?: 0
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The top of the visible display frame is taken as the status bar height.
        val statusBarHeight = rect.top

        return hasToolbarInFirst + statusBarHeight
    }

    fun getCurrentFragment(): NavigationFragment? = navigationFragments[binding.viewPager.currentItem]

    fun getCurrentScreen(): BaseFragment<*, *>? = getCurrentFragment()?.currentFragment

    /**
     * A pending runnable is cancelled, and the handler is dropped with it. A handler without a
     * runnable is kept unless shouldCreate replaces it.
     */
    private fun updateLoaderHandler(shouldCreate: Boolean) {
        pendingRunnable?.let {
            handler?.removeCallbacks(it)
            handler = null
            pendingRunnable = null
        }

        if (shouldCreate) {
            handler = Handler(Looper.getMainLooper())
        }
    }

    /**
     * Must run before the feedback banner or a full-screen incentive changes the bars, so that
     * restoreSystemBars can put them back.
     */
    private fun saveSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savedSystemBars = window.insetsController?.systemBarsBehavior
        } else {
            @Suppress("DEPRECATION")
            savedSystemBars = window.decorView.systemUiVisibility
        }
    }

    /**
     * After the saved value is restored, the status bar look is reapplied according to dark mode;
     * this happens even when nothing was saved.
     */
    fun restoreSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savedSystemBars?.let { behavior ->
                window.insetsController?.systemBarsBehavior = behavior
            }
        } else {
            @Suppress("DEPRECATION")
            savedSystemBars?.let { flags ->
                window.decorView.systemUiVisibility = flags
            }
        }
        if (isDarkMode()) {
            applyInvertedStatusBar()
        } else {
            applyStatusBarTheme()
        }
    }

    fun applyDefaultStatusBar() {
        applyStatusBarTheme()
    }

    /**
     * The composition is disposed when the activity is destroyed, and each call replaces the
     * loader content.
     */
    private fun setLoaderContent(mustChangeLayout: Boolean) {
        binding.loaderContainer.apply {
            alpha = 1f
            show()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@MainActivity))
            setContent {
                LoaderScreen(mustChangeLayout, this@MainActivity)
            }
        }
    }

    override fun showFeedback(model: FeedbackDisplayModel?) {
        model ?: return
        val type = model.type
        val feedback = binding.baseFeedback
        val feedbackBinding = feedback.binding
        // A banner that is already shown is hidden first. Once hiding ends, this method runs again
        // with the same model, so the new banner replaces the old one.
        if (feedbackBinding.feedbackContainer.translationY == 0f) {
            feedback.hideFeedback({ restoreSystemBars() }, { showFeedback(model) })
            return
        }
        // The bars are saved before the feedback type changes the status bar: error, success and
        // default invert it, and warning applies the theme.
        saveSystemBars()
        when (type) {
            FeedbackType.Error, FeedbackType.Success, FeedbackType.Default -> invertStatusBar()
            FeedbackType.Warning -> applyStatusBarTheme()
        }
        val onHidden: () -> Unit = { restoreSystemBars() }
        val resId = model.title.titleResId
        val argument = model.value
        // The value is formatted into the title string only when it is non-empty.
        val text = if (argument.isNotEmpty()) {
            feedback.context.getString(resId, argument)
        } else {
            feedback.context.getString(resId)
        }
        val container = feedbackBinding.feedbackContainer
        feedbackBinding.feedbackText.text = text
        feedbackBinding.feedbackText.setTextColor(ContextCompat.getColor(feedback.context, type.accentColorRes))
        container.setBackgroundColor(ContextCompat.getColor(feedback.context, type.colorRes))
        // The banner slides to zero translation in 250 ms. Once it arrives, a hide is scheduled
        // that restores the bars.
        container.animate()
            .translationY(0f)
            .setDuration(250L)
            .setInterpolator(DecelerateInterpolator(2f))
            .withStartAction { feedback.show() }
            .withEndAction { feedback.scheduleHide(onHidden, model) }
            .start()
    }

    fun requestNotificationPermission() {
        // The notification permission is a runtime permission only from API 33, so older versions
        // ask for nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.requirePermissions(permissionRequester, MainActivityCallback(this, 0))
        }
    }

    fun showSubscriptionError() {
        // Publishes a subscription error incentive whose action re-attaches the billing provider
        // to this activity.
        viewModel.mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
            ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.SubscriptionGenericError {
                onPurchaseRestored()
            }
        )
    }

    fun isRatingDialogShown(): Boolean {
        // Only the current tab host's child fragments are searched for the sheet.
        val ratingDialog = getCurrentFragment()
            ?.childFragmentManager
            ?.fragments
            // RatingBottomSheetDialog is not in the build (its base and view model are of another
            // version), so the sheet is recognised by its class name.
            ?.firstOrNull { it.javaClass.name == "es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetDialog" }
        return ratingDialog.isNotNull()
    }

    fun showFullScreenIncentive(list: List<DefaultIncentive>) {
        // The bars are saved on every call, but a handler is created only when none is open. A
        // second call while one is showing therefore keeps the first list.
        saveSystemBars()
        if (fullScreenIncentiveHandler == null) {
            fullScreenIncentiveHandler = FullScreenIncentiveHandler(
                this,
                binding.mainContainer,
                lifecycle,
                list,
                { restoreSystemBars() },
                { fullScreenIncentiveHandler = null }
            )
        }
    }

    fun popBackStacks() {
        try {
            val currentItem = binding.viewPager.currentItem
            // The current tab is removed from the visit history, then up to four back steps are
            // taken on it. A step that the screen handles itself still counts toward the four.
            viewModel.items.removeAll { it == currentItem }
            for (step in 0..3) {
                val fragment = navigationFragments[binding.viewPager.currentItem]
                if (fragment != null) {
                    val currentFragment = fragment.currentFragment
                    if (currentFragment != null && currentFragment.handleBack()) {
                        continue
                    }
                    fragment.findNavController().navigateUp()
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * The start destination becomes the first graph node whose deep link matches initialFragment.
     * With no match, the inflated default stays. The graph is assigned only if the lookup does not
     * throw.
     */
    // Each tab's NavigationFragment hands its controller here through MainListener.navigateTo.
    override fun navigateTo(navController: NavController, initialFragment: Uri) = setNavigationGraph(navController, initialFragment)

    fun setNavigationGraph(navController: NavController, initialFragment: Uri) {
        // Each call inflates a fresh graph, so the controller's earlier graph is replaced rather
        // than edited.
        val graph = navController.navInflater.inflate(2131886081)
        try {
            val destination = graph.firstOrNull { it.hasDeepLink(initialFragment) }
            if (destination != null) {
                graph.setStartDestination(destination.id)
            }
            navController.graph = graph
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Read from the activity's launch intent, which onNewIntent does not replace.
     */
    override fun getInitialArgs(): String? = intent?.extras?.getString("custom_uri")

    fun isWidgetClick(): Boolean = intent?.extras?.getBoolean("widgetClick", false) ?: false

    fun isFromShortcut(): Boolean =
        intent?.extras?.getString("content_shortcut_deeplink_url").isNotNull()

    override fun onDestroy() {
        binding.actionImage.removeAllViews()

        // Purchases are restored only once injection has happened. Then every tab host is
        // destroyed and the map emptied before billing disconnects.
        if (::billingProvider.isInitialized) {
            billingProvider.restorePurchases()
        }

        navigationFragments.forEach { (_, fragment) -> fragment.onDestroy() }
        navigationFragments.clear()

        billingProvider.disconnect()
        super.onDestroy()
    }

    override fun onPurchaseRestored() {
        billingProvider.attachActivity(this)
    }

    fun onManageSubscription() {
        billingProvider.openSubscriptions(this)
    }

    // MainBillingListener's names for two of these: a failed billing answer shows the
    // subscription error, and the manage-subscription request opens the subscriptions.
    override fun onBillingConnected() = showSubscriptionError()

    override fun onBillingError() = onManageSubscription()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Timber.tag("onNewIntent").d("onNewIntent")

        // Extras are handled and then replaced with an empty bundle. A data uri, if any, is
        // navigated separately, and the loader is hidden in every case.
        intent.extras?.let { bundle ->
            handleIntentBundle(bundle)
            intent.replaceExtras(Bundle())
        }

        intent.data?.let { uri ->
            viewModel.navigateToUri(uri.toString())
        }
        hideLoader()
    }

    private fun handleUriExtra(
        bundle: Bundle,
        impactEvent: Boolean = false,
        isFromWidgetNotification: Boolean = false
    ) {
        // Only a non-empty uri extra is opened, and it is never treated as VTBA.
        val uri = bundle.getString("uri")
        if (uri != null) {
            Timber.tag("onNewIntent").d("uri: $uri")
            if (uri.isNotEmpty()) {
                openDeepLink(
                    uri,
                    impactEvent = impactEvent,
                    isFromWidgetNotification = isFromWidgetNotification,
                    isVtba = false
                )
            }
        }
    }

    fun handleIntentBundle(bundle: Bundle) {
        Timber.tag("onNewIntent").d("bundle $bundle")
        // Branches are tried in order, so a bundle holding several of these keys is handled only
        // by the first one present.
        when {
            bundle.containsKey("NOTIFICATION_TYPE") -> {
                viewModel.interstitialInteractor.destroyAd()

                // Only navigation and pinpoint types open the uri extra. A missing type becomes
                // OTHER_INTENT_DATA and, like any other type, does nothing beyond destroying the
                // ad.
                val ruleType = bundle.getString("NOTIFICATION_TYPE") ?: "OTHER_INTENT_DATA"

                when (ruleType) {
                    "NAVIGATION", "PINPOINT" -> {
                        handleUriExtra(
                            bundle,
                            impactEvent = bundle.getBoolean("IS_OPENED_APP", false)
                        )
                    }
                }
            }

            // The shortcut opens as a VTBA link. Its event name joins the non-null parts, so a
            // shortcut whose host is radar sends shortcuts_radar.
            bundle.containsKey("content_shortcut_deeplink_url") -> {
                bundle.getString("content_shortcut_deeplink_url")?.let { shortcutDeeplinkUrl ->
                    openDeepLink(shortcutDeeplinkUrl, isVtba = true)

                    val params = shortcutDeeplinkUrl.toUri().host.orEmpty()
                    val productView = null
                    IntelligentEventDisplayModel(productView, EventType.Shortcut, params)

                    val clarityEventName = listOfNotNull(
                        productView,
                        "shortcuts",
                        params
                    ).joinToString("_")

                    AnalyticsHelper.sendClarityEvent(clarityEventName)

                    Timber.tag("Clarity").d(clarityEventName)
                    return
                }
            }

            bundle.containsKey("content_url") -> {
                val contentUrl = bundle.getString("content_url")
                try {
                    viewModel.interstitialInteractor.destroyAd()
                    if (contentUrl != null) {
                        val uri = contentUrl.toUri()
                        val idPoi = uri.getQueryParameter("uri")
                        // For this link host, a home path sets the pager tag to the uri query
                        // value, and a warnings path opens the warnings tab. Any other path opens
                        // the query value as a deeplink.
                        if (uri.host == "weather.links.example") {
                            val path = uri.encodedPath?.removePrefix("/") ?: ""
                            when {
                                path.contains("home") -> {
                                    HomePagerFragments.tag = idPoi
                                }

                                path.contains("warnings") -> {
                                    openDeepLink("eltiempoweather://warnings", forceStuck = false)
                                }

                                else -> {
                                    openDeepLink("eltiempoweather://$idPoi", forceStuck = false)
                                }
                            }
                        } else {
                            // For other hosts, the last path segment decides. A segment equal to
                            // noticias opens the content tab, as does a segment with a single
                            // dash-separated part. A segment with more parts opens the news detail
                            // with the whole url encoded; for example, storm-warning-today has
                            // three parts and opens the detail.
                            val segment = uri.lastPathSegment
                            val barCount = segment?.split("-")?.size ?: 0
                            when {
                                segment == "noticias" -> {
                                    openDeepLink("eltiempoweather://content", forceStuck = false)
                                }

                                segment.isNullOrEmpty() == false &&
                                    contentUrl.contains("/noticias/") && barCount in listOf(0, 1) -> {
                                    openDeepLink("eltiempoweather://content", forceStuck = false)
                                }

                                segment.isNullOrEmpty() == false &&
                                    contentUrl.contains("/noticias/") && barCount > 1 -> {
                                    openDeepLink(
                                        "eltiempoweather://content/news/" + Uri.encode(contentUrl),
                                        forceStuck = false
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }

            bundle.containsKey("content_deeplink_url") -> {
                bundle.getString("content_deeplink_url")?.let { contentDeeplinkUrl ->
                    val pathSegments = contentDeeplinkUrl.toUri().pathSegments
                    val subList = pathSegments.toMutableList()

                    // The first path segment is dropped, and any segment containing https is
                    // encoded. For example, segments app and warnings give the scheme link to
                    // warnings.
                    subList.removeAt(0)
                    subList.forEachIndexed { index, item ->
                        if (item.contains("https")) subList[index] = Uri.encode(item)
                    }

                    openDeepLink("eltiempoweather://${subList.joinToString("/")}", forceStuck = true)
                }
            }

            else -> {
                // A widget click reaches openDeepLink as a widget notification.
                if (bundle.getBoolean("widgetClick", false)) {
                    handleUriExtra(bundle, isFromWidgetNotification = true)
                } else {
                    handleUriExtra(bundle)
                }
            }
        }
    }
}
