/*
 * Hosts the app's sections in a single content frame, with a side menu that lives in a drawer on
 * phones and stays fixed on tablets; a tablet is detected when the layout has no DrawerLayout.
 * onCreate builds the view model, reads the launch extras and sets up the toolbar and menu. The
 * first global layout of the menu list then picks what to show: a deep link, the notification
 * settings, a pending warning or widget target, or the first menu item as home. Menu taps, deep
 * links, notification intents and activity results all end in openMenuItem or replaceFragment,
 * which swap the fragment in R.id.content_frame. The pending* flags carry a decision from one
 * lifecycle callback to a later one, so they must be set before that callback runs and cleared
 * once used.
 */
package es.zenritec

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltebex.logic.TaskListener
import com.weltebex.utils.ResponseInfo
import com.soundcloud.android.crop.Crop
import es.zenritec.activities.SearchActivity_
import es.zenritec.activities.StatusActivity
import es.zenritec.adapters.MenuAdapter
import es.zenritec.airquality.AirQualityFragment
import es.zenritec.airquality.AirQualityStationsFragmentInjected
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.cache.ResponseCache
import es.zenritec.callbacks.BackNavigable
import es.zenritec.callbacks.BackPressListener
import es.zenritec.callbacks.RecyclerTouchListener
import es.zenritec.core.EventObserver
import es.zenritec.favorites.repository.FavoritesRepository
import es.zenritec.firebaseNotifications.NotificationType
import es.zenritec.flu.FluFragment
import es.zenritec.fragments.BeachesFragment
import es.zenritec.fragments.CityDetailFragment
import es.zenritec.fragments.CoastsFragment
import es.zenritec.fragments.DailyDetailFragment
import es.zenritec.fragments.GooglePlayFragment
import es.zenritec.fragments.HomeLocationPreferenceFragment
import es.zenritec.fragments.PollenDetailFragment
import es.zenritec.fragments.PollenFragment
import es.zenritec.fragments.SettingsFragment
import es.zenritec.fragments.SkiFragment
import es.zenritec.fragments.TopBeachesFragment
import es.zenritec.fragments.TopSkiFragment
import es.zenritec.geofencing.GeoFencingWorker
import es.zenritec.geofencing.GeoNotificationHelper
import es.zenritec.home.HomeFragment
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.logic.MenuStorage
import es.zenritec.logic.commonFunctions.RequestParams
import es.zenritec.maps.MapsFragmentViews
import es.zenritec.model.container.nsports.NsportsNewRowContainer
import es.zenritec.model.container.pollen.PollenRegionContainer
import es.zenritec.model.container.video.VideoContainer
import es.zenritec.model.display.VideoAction
import es.zenritec.model.dto.MenuItemDTO
import es.zenritec.model.dto.WarningDayResultDTO
import es.zenritec.model.dto.WarningRegionResultDTO
import es.zenritec.model.dto.WarningRequestDTO
import es.zenritec.model.dto.WarningResponseDTO
import es.zenritec.model.dto.WarningResultDTO
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.network.tasks.WarningTask
import es.zenritec.notifications.NotificationsConfigFragmentInjected
import es.zenritec.notifications.PinpointType
import es.zenritec.nsports.MarineSportsFragment
import es.zenritec.nsports.NsportsPoisFragment_
import es.zenritec.postcard.PostCardFragment
import es.zenritec.postcard.PostCardPreviewActivity
import es.zenritec.ski.SkiDetailFragment
import es.zenritec.util.AdHelper
import es.zenritec.util.GeneralHelper
import es.zenritec.util.PreferencesHelper
import es.zenritec.util.UriUtils
import es.zenritec.util.getDeepLinkType
import es.zenritec.util.isAppEltiempo
import es.zenritec.util.isDeepLink
import es.zenritec.util.isPositive
import es.zenritec.util.isToday
import es.zenritec.util.isTomorrow
import es.zenritec.util.parseDate
import es.zenritec.video.VideoPlayerActivity
import es.zenritec.video.VideoPlayerActivityTablet
import es.zenritec.views.MenuItemRow
import es.zenritec.warnings.WarningsDetailFragment
import es.zenritec.warnings.WarningsFragment
import es.zenritec.warnings.repositories.WarningsRepository
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds
import es.zenritec.widget.WidgetUpdater
import es.zenritec.widget.data2.WidgetRepository
import io.didomi.sdk.Didomi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Listens to global layout so that the first layout of the menu RecyclerView can start navigation,
 * once the rows exist. As a BackNavigable it lets a fragment install a back handler through
 * setBackListener, and it answers canGoBack.
 */
open class MainActivity : StatusActivity(), ViewTreeObserver.OnGlobalLayoutListener, BackNavigable {
    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    /**
     * Builds a new PreferencesHelper around this activity on every call and caches nothing, so
     * each getPreferences() call below works on a fresh helper.
     */
    override fun getPreferences(): PreferencesHelper {
        return PreferencesHelper(this)
    }

    /**
     * Filled by updateWarningsCount once the warnings summary arrives. Both are still 0 when
     * setupMenuRecycler creates the adapter, because initApp runs before loadWarningsSummary in
     * onCreate.
     */
    private var warningsCount: Int = 0
    private var warningsLevel = 0
    private var backPressHandler: BackPressListener? = null
    /**
     * Index of the item whose target is "Warnings" in the last list given to updateMenuItems. It
     * stays null when no such item exists, and then neither initApp nor onNewIntent routes a
     * warning notification to the menu.
     */
    private var warningsPosition: Int? = null
    /**
     * pendingWarningsOpen and pendingWidgetLoad are set by initApp and used once in
     * onGlobalLayout. pendingPostcardError is set in onActivityResult and used once in
     * onPostResume.
     */
    private var pendingWarningsOpen: Boolean = false
    private var pendingWidgetLoad: Boolean = false
    private var pendingPostcardError: Boolean = false
    private var menuAdapter: MenuAdapter? = null

    /**
     * context and activity both point to this instance. Inside anonymous listeners and callbacks
     * below, `this` would mean the listener, so these names reach the activity instead.
     */
    private val context: MainActivity = this

    private val activity: MainActivity = context

    private var analytics: FirebaseAnalytics? = null
    private var defaultSection = ""
    private var finishOnBack = false
    private var startupTrace: Trace? = null
    private var homeTrace: Trace? = null

    /**
     * While inAppOverride is set, isAdFree reports true whatever AdHelper says;
     * triggerInAppMessage checks isAdFree.
     */
    private var inAppOverride = false
    fun setInAppOverride(value: Boolean) { inAppOverride = value }
    fun isAdFree(): Boolean = AdHelper.isAdFree(this) || inAppOverride

    private var callingFromWarningNotification: Boolean = false

    private var callingFromWidget: Boolean = false

    private var widgetType: String? = null

    private var widgetWarnings: Boolean = false

    private var widgetMaps: Boolean = false

    private var widgetLocationCode: String? = null

    /**
     * Computed once, when the instance is built, from isAppEltiempo(). It gates
     * viewModel.initAppData in onCreate and is what loadCachedFullStatus returns.
     */
    private var ready: Boolean = false
    private lateinit var viewModel: MainActivityViewModel

    init {
        ready = isAppEltiempo()
    }

    fun loadCachedFullStatus(): Boolean {
        return ready
    }

    /**
     * Stores a trace handed in by the caller; loadCachedFullStatusSafe returns it unchanged.
     */
    fun setStartupTrace(trace: Trace?) {
        this.startupTrace = trace
    }

    fun loadCachedFullStatusSafe(): Trace? {
        return startupTrace
    }

    /**
     * Returns the trace that getFragmentByDataType starts when it builds the "Start" fragment, or
     * null if that has not happened yet.
     */
    fun useCachedFullStatus(): Trace? {
        return homeTrace
    }

    fun setFinishOnBack(finishOnBack: Boolean) {
        this.finishOnBack = finishOnBack
    }

    /**
     * Returns the finishOnBack flag, and nothing more. The back-icon listener in
     * showBackNavigation calls this to decide whether to finish the activity.
     */
    fun getCacheTime(): Boolean {
        return finishOnBack
    }

    /**
     * The order of steps matters. The layout must be set before initApp, because every helper it
     * calls uses findViewById. The view model must exist before initApp, because loadMenuItems
     * reads viewModel.menuItems. readIntentExtras must run before initApp, because initApp turns
     * those extras into pending flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Establecemos el contenido después de super.onCreate()
        setContentView(R.layout.activity_main)

        // The factory builds MainActivityViewModel with the favorites, warnings and widget
        // repositories and the widget settings. ViewModelProviders hands back an existing instance
        // for this activity when there is one, so the factory only runs when none is stored yet.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = FavoritesRepository.getInstance(application)
                val warningsRepository = WarningsRepository.getInstance()
                val widgetSettings = WidgetSettings(application)
                val widgetRepository = WidgetRepository.getInstance(application)
                return MainActivityViewModel(repository, warningsRepository, widgetSettings, widgetRepository) as T
            }
        }).get(MainActivityViewModel::class.java)

        // Must be assigned before initApp, because syncNotificationChannelState sets user
        // properties through it.
        analytics = FirebaseAnalytics.getInstance(this)
        readIntentExtras()
        initApp()
        loadWarningsSummary()
        if (ready) {
            viewModel.initAppData()
        }

        // Each event is delivered through EventObserver. TabSelected opens the warnings detail for
        // the given day and region, and WidgetUpdated pushes an update to every widget.
        viewModel.uiStateLiveData.observe(this, EventObserver { uiEvent ->
            when (uiEvent) {
                is MainActivityViewModel.ViewState.TabSelected -> {
                    openWarningsFragment(uiEvent.tabSelected, uiEvent.regionId)
                }
                is MainActivityViewModel.ViewState.WidgetUpdated -> {
                    refreshWidget()
                }
            }
        })
        // getOr("") turns a missing value into an empty string, so migration only runs when a
        // non-empty widget list is stored.
        val savedData = getPreferences().getWidgetDataList().getOr("")
        if (!savedData.isNullOrEmpty()) {
            viewModel.migrateWidgetData()
        }

        // Recargamos los items del menú cuando cambia el consentimiento
        Didomi.getInstance().a(object : io.didomi.sdk.f.d() {
            // Whenever this listener receives an event, the menu is reloaded from MenuStorage and
            // redrawn, and the reload is skipped while menuAdapter is null. This path does not go
            // through updateMenuItems, so warningsPosition and defaultSection are not recomputed.
            override fun a(event: io.didomi.sdk.f.a?) {
                menuAdapter?.setItems(MenuStorage.loadActiveMenuItems(applicationContext))
                menuAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The order is required. findDrawerLayout sets isTablet, which setupToolbar and
     * setupMenuRecycler read. setupMenuRecycler creates menuAdapter, which updateMenuItems
     * dereferences with !!. loadMenuItems sets warningsPosition, which the when below checks.
     */
    fun initApp() {
        syncNotificationChannelState()
        findDrawerLayout()
        setupToolbar()
        setupMenuRecycler()
        loadMenuItems()
        loadStatus()

        // A warning notification takes precedence over a widget location. Each branch sets its own
        // flag and clears the other, so at most one is pending. When neither matches, both keep
        // their current values.
        when {
            callingFromWarningNotification && warningsPosition != null -> {
                pendingWarningsOpen = true
                pendingWidgetLoad = false
            }
            widgetLocationCode != null -> {
                pendingWidgetLoad = true
                pendingWarningsOpen = false
            }
        }
    }

    /**
     * Writes the preference and the analytics user property only when the stored value differs
     * from the live channel state, so each change is recorded once. Example: a stored "enabled"
     * with a blocked channel becomes "disabled" on this launch, and later launches write nothing.
     */
    private fun syncNotificationChannelState() {
        if (isChannelEnabled(applicationContext, "My_channel_01")) {
            if (getPreferences().getAreNotificationsEnabled().get() != "enabled") {
                analytics?.setUserProperty("channel_notification", "enabled")
                getPreferences().getAreNotificationsEnabled().put("enabled")
            }
        } else {
            if (getPreferences().getAreNotificationsEnabled().get() != "disabled") {
                analytics?.setUserProperty("channel_notification", "disabled")
                getPreferences().getAreNotificationsEnabled().put("disabled")
            }
        }
    }

    /**
     * On API 26 and later, the channel must exist and its importance must not be IMPORTANCE_NONE,
     * and an empty or null id gives false. Below API 26, channels do not exist, so channelId is
     * ignored and the app-wide setting from NotificationManagerCompat decides.
     */
    private fun isChannelEnabled(context: Context, channelId: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = notificationManager.getNotificationChannel(channelId)
                channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                false
            }
        } else {
            androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * Delegates to checkStatus, which is inherited from StatusActivity.
     */
    private fun loadStatus() {
        checkStatus()
    }

    /**
     * Builds a menu item that is not part of the stored menu: a static item targeting
     * "Notifications" with section "notification". openMenuItem turns it into
     * NotificationsConfigFragmentInjected through getFragmentByDataType.
     */
    private fun addNotificationsMenuItem(notificationRedirection: Boolean) {
        val notificationMenuItem = MenuItemDTO().apply {
            subtitle = "static"
            target = "Notifications"
            section = "notification"
        }
        openMenuItem(notificationMenuItem)
        if (notificationRedirection) {
            val menuView = findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
            if (menuView != null) {
                (menuView.adapter as? MenuAdapter)?.let { adapter ->
                    val items = adapter.getItems()
                    // indexOfFirst gives -1 when no row targets "Notifications", so the row is
                    // highlighted only when isPositive accepts the index.
                    val selectedPosition = items.indexOfFirst { item ->
                        item.target == "Notifications"
                    }
                    if (selectedPosition.isPositive()) {
                        adapter.setSelectedPosition(selectedPosition)
                    }
                }
            }
        }
    }

    /**
     * drawerToggle is only created on phones, in createDrawerToggle. The isTablet guard keeps the
     * !! here, and in the two overrides below, from throwing on tablets.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!isTablet) {
            drawerToggle!!.syncState()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isTablet) {
            drawerToggle!!.onConfigurationChanged(newConfig)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!isTablet) {
            if (this.drawerToggle!!.onOptionsItemSelected(item)) {
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs again from showBackNavigation and restoreDrawerNavigation, which re-attach the toolbar
     * as the support action bar and reapply these display options. Tablets hide the title, phones
     * show it.
     */
    private fun setupToolbar() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setDisplayShowHomeEnabled(true)

        if (isTablet) {
            actionBar?.setDisplayShowTitleEnabled(false)
        } else {
            actionBar?.setDisplayShowTitleEnabled(true)
        }

        actionBar?.setDisplayUseLogoEnabled(true)
    }

    /**
     * supportActionBar!! throws if setupToolbar has not run yet.
     */
    fun setActionBarTitle(title: String) {
        supportActionBar!!.title = title
    }

    private var toolbar: Toolbar? = null

    private fun setupMenuRecycler() {
        // Phones are fixed to portrait and tablets to landscape, using the isTablet value that
        // findDrawerLayout just set.
        requestedOrientation =
            if (!isTablet) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // The null check means the adapter, the listeners and the global layout hook are only set
        // up once for each activity instance, even if this method is called again.
        if (menuAdapter == null) {
            val context = this
            menuAdapter = MenuAdapter(
                applicationContext,
                MenuStorage.loadActiveMenuItems(context),
                warningsCount,
                object : MenuAdapter.OnToggleListener {
                    // Turning the switch on clears the custom location and stores "activado" under
                    // getUbicacion. Turning it off opens the search screen with request code 100,
                    // which onActivityResult does not handle specially.
                    override fun onToggled(switchbutton: SwitchCompat) {
                        if (switchbutton.isChecked) {
                            getPreferences().getCustomizedLocation().put("")
                            getPreferences().getUbicacion().put("activado")
                        } else {
                            val intent = SearchActivity_.IntentBuilder(activity).get()
                            startActivityForResult(intent, 100)
                        }

                    }
                },
                warningsLevel
            )
            // Only the LinearLayoutManager set here is used by the casts in the scroll and drawer
            // listeners, which call findFirst/LastVisibleItemPosition.
            val llm = LinearLayoutManager(context)
            val listView = findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
            listView.layoutManager = llm
            listView.adapter = menuAdapter
            // onGlobalLayout removes this listener on its first call, so the start-up routing
            // there runs only once for this list.
            listView.viewTreeObserver.addOnGlobalLayoutListener(this)
            // With a pool size of 0 for view type 0, rows of that type are not kept in the shared
            // pool once scrapped.
            listView.getRecycledViewPool().setMaxRecycledViews(0, 0)
            listView.addOnItemTouchListener(
                RecyclerTouchListener(
                    applicationContext,
                    findViewById(ResourceIds.ViewIds.leftRecyclerList),
                    object : RecyclerTouchListener.OnItemClickListener {
                        // A tap sets isFirstLoad and opens the item straight away. If
                        // viewModel.menuItemRow is set, the onDrawerClosed that follows also opens
                        // that row's item and then clears isFirstLoad.
                        override fun onItemClick(view: View, position: Int) {
                            val listView =
                                findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                            val selectedItem = (listView.adapter as MenuAdapter).getItem(position)
                            viewModel.isFirstLoad = true
                            drawerLayout?.closeDrawers()
                            openMenuItem(selectedItem)
                            AnalyticsLogger.shared.logEvent(
                                context,
                                "click",
                                viewModel.buildItemKey(selectedItem),
                                "menu",
                                "menu_option"
                            )
                        }

                        // Same as a tap, except that the adapter's selected position is also set
                        // explicitly before the item opens.
                        override fun onItemLongClick(view: View, position: Int) {
                            val listView =
                                findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                            val selectedItem = (listView.adapter as MenuAdapter).getItem(position)
                            viewModel.isFirstLoad = true
                            drawerLayout?.closeDrawers()
                            val listViewLC =
                                findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                            (listViewLC.adapter as MenuAdapter).setSelectedPosition(position)
                            openMenuItem(selectedItem)
                            AnalyticsLogger.shared.logEvent(
                                context,
                                "click",
                                viewModel.buildItemKey(selectedItem),
                                "menu",
                                "menu_option"
                            )
                        }
                    })
            )

            findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // On every scroll state change, the visible range is handed to trackAdItems,
                    // so ads scrolled into view are counted as well as those shown when the drawer
                    // opens.
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val firstPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        trackAdItems(firstPosition, lastPosition)
                    }
                })

        }
    }

    // Registra una sola vez la impresión de cada anuncio o logo visible en el menú
    private fun trackAdItems(first: Int, last: Int) {
        // viewModel.selectedIds stores row indexes, so each index logs at most one event. Example:
        // for the range 2..5 with an ad at 4 that also has a logo, the ad event is logged and 4 is
        // stored, so the logo check skips it. Later passes over index 4 log nothing.
        if (first <= last) {
            for (index in first..last) {
                val view =
                    findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                val item = (view.adapter as MenuAdapter).getItem(index)
                if (item.subtitle == "ad" && !viewModel.selectedIds.contains(index)) {
                    AnalyticsLogger.shared.logScreenEvent(
                        context,
                        "ads",
                        "menu",
                        "side_menu_${item.summary}"
                    )
                    viewModel.selectedIds.add(index)
                }

                if (!item.logo.isNullOrEmpty() && !viewModel.selectedIds.contains(index)) {
                    AnalyticsLogger.shared.logScreenEvent(
                        context,
                        "ads",
                        "menu",
                        "menu_logo_${item.key}"
                    )
                    viewModel.selectedIds.add(index)
                }

            }
        }
    }

    /**
     * Set to true only by findDrawerLayout, when no DrawerLayout exists; that method never resets
     * it to false. canGoBack overwrites it with the value from GeneralHelper.isTablet.
     */
    private var isTablet: Boolean = false

    /**
     * Any view that is not a DrawerLayout, or a missing one, counts as a tablet layout. The method
     * also runs again from the navigation restore paths, where createDrawerToggle does nothing if
     * a toggle already exists.
     */
    private fun findDrawerLayout() {
        val view = findViewById<View>(R.id.drawer_layout)
        drawerLayout = if (view is DrawerLayout) view else null
        if (drawerLayout == null) {
            isTablet = true

        }

        if (!isTablet) {
            createDrawerToggle()
        }
    }

    /**
     * The toggle ties the drawer to the toolbar's hamburger icon. It is registered as a drawer
     * listener, so the two overrides below run on every open and close, and both log the same
     * menu_hamburguer click.
     */
    private fun createDrawerToggle() {
        if (drawerToggle == null) {
            drawerToggle = object : ActionBarDrawerToggle(
                this@MainActivity,
                drawerLayout,
                R.string.app_name,
                R.string.app_name
            ) {
                // Works together with the isFirstLoad flag set by row taps and by selectMenuRow.
                // While a stored row exists and the flag is true, that row's item opens and the
                // flag is cleared, so later closes do not reopen it.
                override fun onDrawerClosed(view: View) {
                    super.onDrawerClosed(view)

                    if (viewModel.menuItemRow != null) {
                        if (viewModel.isFirstLoad) {
                            openMenuItem(viewModel.menuItemRow!!.menuItem)
                            viewModel.isFirstLoad = false
                        }
                    }
                    AnalyticsLogger.shared.logEvent(
                        this@MainActivity,
                        "click",
                        "",
                        "menu",
                        "menu_hamburguer"
                    )

                }

                // Hides the keyboard before the drawer is shown. When nothing has focus, a
                // throwaway View supplies the window token, and any failure is ignored.
                override fun onDrawerOpened(drawerView: View) {
                    try {
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            (currentFocus ?: View(applicationContext)).windowToken,
                            0
                        )
                    } catch (e: Exception) {
                    }

                    // Counts the ad rows already visible as soon as the drawer opens, before any
                    // scroll happens.
                    val listView =
                        findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                    val first =
                        (listView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val listViewLC =
                        findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                    val last =
                        (listViewLC.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    trackAdItems(first, last)
                    AnalyticsLogger.shared.logEvent(
                        this@MainActivity,
                        "click",
                        "",
                        "menu",
                        "menu_hamburguer"
                    )
                }
            }
            drawerLayout?.addDrawerListener(drawerToggle!!)
        }
    }

    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Example: for [Start with section "1", Maps, Warnings], warningsPosition becomes 2, the
     * Warnings item's position field gets warningsCount, and defaultSection becomes "Start". If
     * several items have section "1", the last one wins. Without a Warnings item, warningsPosition
     * keeps its earlier value.
     */
    private fun updateMenuItems(menuItems: List<MenuItemDTO>) {
        var i = 0
        for (menuItem in menuItems) {
            if ("Warnings" == menuItem.target) {
                warningsPosition = i
                menuItem.position = warningsCount
            }

            if (menuItem.section != null && menuItem.section!! == "1") {
                this.defaultSection = menuItem.target
            }
            i++
        }
        // menuAdapter!! requires setupMenuRecycler to have run first.
        menuAdapter!!.setItems(menuItems)
    }

    // Funcion que procesa todos los DeepLinks
    // Input: Uri del DeepLink y si el back está disponible
    fun openDeepLink(uri: Uri?, isBackAvailable: Boolean?) {
        // Tenemos un objeto de tipo Uri
        val doc: Uri = Uri.parse(uri!!.toString())
        // Obtenemos el path que es la URL
        var url: String? = doc.path
        // Debido a la forma en la que esta estructurada la url directamente cambiaremos los .html que nos vienen al final para simplificarnos nuestra propia ruta
        if (url!!.contains(".html")) {
            // Example: "/madrid.html" becomes "/madrid", which falls through to the city branch at
            // the end.
            url = url.replace(".html", "")
        }
        // Comprobamos si la deepLink es sobre calidad del aire
        if (url.contains("calidad-aire")) {
            // Both calls open the same air-quality fragment and differ only in whether it goes on
            // the back stack.
            if (isBackAvailable!!) {
                replaceFragment(AirQualityFragment.newInstance("appIndexing"), true)
            } else {
                replaceFragment(AirQualityFragment.newInstance("appIndexing"), false)
            }
        }
        // Comprobamos si esta dentro de la deepLink de los avisos
        else if (url.contains("avisos")) {
            // day is a tab index: 0 by default, 1 for "manana" when no weekday appears, and 2 when
            // any weekday appears. Example: "/avisos/manana" gives 1, and "/avisos/manana-lunes"
            // gives 2, because the weekday check runs last.
            var day = 0


            // Comprobamos si el path tiene como String manana
            if (url.contains("manana") && !url.contains("lunes") && !url.contains("martes")
                && !url.contains("miercoles") && !url.contains("jueves") && !url.contains("viernes")
                && !url.contains("sabado") && !url.contains("domingo")
            ) {
                //Si el path tiene como String mañana pone por defecto la posición a 1
                day = 1
            }

            // Comprobamos si el path tiene como String un día de la semana
            if (url.contains("lunes") || url.contains("martes") || url.contains("miercoles")
                || url.contains("jueves") || url.contains("viernes") || url.contains("sabado")
                || url.contains("domingo")
            ) {
                //Si el path tiene un día de la semana pone la posición a 2
                day = 2
            }
            // Enviamos el fragment que contiene el item Warnings
            if (isBackAvailable!!) {
                // Comprobamos si la URL viene como /avisos
                if (!url.startsWith("/avisos") && !url.startsWith("/avisos/")) {
                    // Builds a region identifier by removing slashes and the known tokens.
                    // Example: "/madrid/avisos/hoy" becomes "madridavisoshoy", then "madridhoy",
                    // then "madrid". A path that starts with "/avisos" skips this and opens the
                    // general warnings list on tab day.
                    val ident: String = url.replace(".html", "")
                        .replace("/", "").replace("avisos", "")
                        .replace("hoy", "").replace("manana", "")
                        .replace("lunes", "").replace("martes", "")
                        .replace("miercoles", "").replace("jueves", "")
                        .replace("viernes", "").replace("sabado", "")
                        .replace("domingo", "").replace("en-provincia-", "")
                    replaceFragment(
                        WarningsDetailFragment.newDeeplink(
                            "",
                            day,
                            0,
                            0,
                            ident,
                            "appIndexing"
                        ),
                        true
                    )
                } else {
                    replaceFragment(
                        WarningsFragment.newInstance(
                            day,
                            "appIndexing"
                        ), true
                    )
                }

            } else {
                // Comprobamos si la URL viene como /avisos
                if (!url.startsWith("/avisos") && !url.startsWith("/avisos/")) {
                    val ident: String = url.replace(".html", "")
                        .replace("/", "").replace("avisos", "")
                        .replace("hoy", "").replace("manana", "")
                        .replace("lunes", "").replace("martes", "")
                        .replace("miercoles", "").replace("jueves", "")
                        .replace("viernes", "").replace("sabado", "")
                        .replace("domingo", "").replace("en-provincia-", "")
                    replaceFragment(
                        WarningsDetailFragment.newDeeplink(
                            "",
                            day,
                            0,
                            0,
                            ident,
                            "appIndexing"
                        ),
                        true
                    )
                } else {
                    replaceFragment(
                        WarningsFragment.newInstance(
                            day,
                            "appIndexing"
                        ), true
                    )
                }
            }
        }
        // Comprobamos si la deepLink es sobre nautica
        else if (url.contains("nautica")) {
            // Parses the region list stored in preferences as JSON. Its entries are matched by
            // urlized below.
            val nsportsRegionsLoaded: ArrayList<NsportsNewRowContainer> = Gson().fromJson(
                getPreferences().getNsportRegions().get(),
                object : TypeToken<ArrayList<NsportsNewRowContainer>>() {}.type
            )


            // Only the exact path "/nautica" opens the marine sports list; any longer path is
            // treated as a region or place.
            if (url == "/nautica") {
                replaceFragment(MarineSportsFragment.newInstance("appIndexing"), isBackAvailable!!)
            } else {
                isBackAvailable!!
                // Example: "/nautica/costa-x/mar-fondo-viento" becomes "costa-x/mar-fondo-viento"
                // and then "costa-x" once the suffix is removed.
                var newurl = url.replace("/nautica/", "")
                newurl = newurl.replace("/mar-fondo-viento", "")
                newurl = newurl.replace("/mas-info", "")

                var tempId = ""
                var tempName = ""
                // Only the first region whose urlized equals newurl is used. Its urlized and name
                // fill tempId and tempName.
                val filterData = nsportsRegionsLoaded.filter { it.urlized == newurl }

                if (filterData.isNotEmpty()) {
                    tempId = filterData[0].urlized
                    tempName = filterData[0].name
                }
                // No matching region leaves tempId empty, so the path opens as a web page built
                // from newurl. A match opens the native places fragment instead.
                if (tempId == "") {
                    val url2 = "https://apps.weather.example/webview/nautica/" + newurl

                    // The two calls differ only in which of the first two arguments carries the
                    // built address; both go on the back stack.
                    if (isBackAvailable) {
                        replaceFragment(
                            DynamicMenuFragment.newInstance(
                                "",
                                url2,
                                true,
                                "marine_region_poi"
                            ), true
                        )
                    } else {
                        replaceFragment(
                            DynamicMenuFragment.newInstance(
                                url2,
                                "",
                                true,
                                "marine_region_poi"
                            ), true
                        )
                    }
                } else {

                    replaceFragment(
                        NsportsPoisFragment_.builder()
                            .source("appIndexing")
                            .urlized(newurl)
                            .name(tempName)
                            .build(),
                        isBackAvailable
                    )


                }
            }
        }
        // Comprobamos si deepLink es sobre videos
        else if (url.contains("videos")) {
            // The bare "/videos" path opens the videos web section through openMenuItem. Any
            // longer path asks the API for one video.
            if (url == "/videos") {
                val tmdDto = MenuItemDTO().apply {
                    subtitle = "web"
                    key = "Videos"
                    target = "https://www.weather.example/videosm?navigable=0"
                }

                openMenuItem(tmdDto)

            } else {
                // Build request params
                val extras: HashMap<String, String> = HashMap(1)
                val queries = extras as Map<String, String>?
                extras["locale"] = resources.getString(R.string.locale)

                // Build query
                val queryBuilt =
                    RequestParams.buildQuery(
                        "0",
                        queries,
                        applicationContext
                    )
                // The user agent, query and headers are built with the same first argument, "0",
                // as the query, and the headers carry the locale stored in extras.
                val userAgentBuilt: String =
                    RequestParams.buildUserAgent("0")
                val headersBuilt =
                    RequestParams.buildParams(
                        "0",
                        extras,
                        applicationContext
                    )
                // The video is looked up by the path with "/videos/" removed. Example:
                // "/videos/storm-clip" asks for "storm-clip".
                val result = ForecaAPI.Provider.getService(applicationContext)
                    .getVIdeoFromUrlized(
                        userAgentBuilt,
                        "*/*",
                        queryBuilt,
                        headersBuilt,
                        url.replace("/videos/", "")
                    )

                // The callback runs asynchronously, so this method returns before the video opens.
                // The player gets FLAG_ACTIVITY_NEW_TASK because it is started from the
                // application context.
                result.enqueue(object : Callback<VideoContainer> {
                    override fun onResponse(
                        call: Call<VideoContainer>,
                        response: Response<VideoContainer>
                    ) {
                        if (response.isSuccessful) {
                            val video = response.body()
                            // A successful response with an empty video id logs the same "ko"
                            // event as an unsuccessful response, and no player is started.
                            if (video!!.brightcoveId != "") {
                                val intent: Intent?
                                intent = if (GeneralHelper.isTablet(applicationContext)) {
                                    Intent(
                                        applicationContext,
                                        VideoPlayerActivityTablet::class.java
                                    )
                                } else {
                                    Intent(applicationContext, VideoPlayerActivity::class.java)
                                }
                                intent.putExtra("action", "playVideoBC")
                                intent.putExtra("ID", video.brightcoveId)
                                intent.putExtra("title", video.title)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                applicationContext.startActivity(intent)
                            } else AnalyticsLogger.shared.logWebServiceResponse(
                                activity,
                                "webservice",
                                " ",
                                "ko",
                                "none",
                                "get_video_by_urlized"
                            )
                        } else AnalyticsLogger.shared.logWebServiceResponse(
                            activity,
                            "webservice",
                            " ",
                            "ko",
                            "none",
                            "get_video_by_urlized"
                        )
                        // Runs after every HTTP response, whether successful or not, so the
                        // activity closes once the player has been started or the error logged.
                        // onFailure below only logs and leaves the activity open.
                        finish()
                    }

                    override fun onFailure(call: Call<VideoContainer>, t: Throwable) {
                        AnalyticsLogger.shared.logWebServiceResponse(
                            activity,
                            "webservice",
                            " ",
                            "ko",
                            "none",
                            "get_video_by_urlized"
                        )
                    }
                })
            }

        } else {
            // Creamos el bundle para enviar el urlized / noInter y el back disponible
            val bundle = Bundle()
            // Any other path is read as a city: its slashes are removed to form urlized, and back
            // navigation is enabled for the city detail.
            bundle.putString("urlized", url.replace("/", ""))
            bundle.putBoolean("noInter", true)
            bundle.putBoolean("shouldShowBackButton", true)
            val cityDetailFragment = CityDetailFragment()
            cityDetailFragment.arguments = bundle

            // Enviamos el fragment con el back disponible(true) o no disponible(false)
            replaceFragment(cityDetailFragment, isBackAvailable!!)

        }
    }


    // Abre el detalle de polen de la región indicada
    fun openPollenRegion(menuItem: MenuItemDTO?, region: PollenRegionContainer) {
        // menuItem only guards against null; the fragment is built from region alone. Any
        // exception thrown while replacing is printed and then ignored.
        if (menuItem != null) {
            currentFragment = null
            val fragment = PollenDetailFragment()
            val args = Bundle()
            args.putSerializable("region", region)
            fragment.arguments = args
            currentFragment = fragment

            try {
                replaceFragment(currentFragment!!, true)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Maps the target of a static menu item to a new fragment instance. Unknown values, including
     * the default empty string, fall back to GooglePlayFragment. tag is only used as the urlized
     * value for "Pollution_Stations".
     */
    private fun getFragmentByDataType(
        dataType: String = "",
        tag: String = ""
    ): Fragment {

        val newFragment: Fragment
        when (dataType) {
            "Pollution" -> newFragment =
                AirQualityFragment.newInstance()
            "Pollen" -> newFragment =
                PollenFragment()
            "Ski" -> newFragment =
                SkiFragment()
            "TopSki" -> newFragment =
                TopSkiFragment()
            "Beaches" -> newFragment =
                BeachesFragment()
            "TopBeaches" -> newFragment =
                TopBeachesFragment()
            "Coasts" -> newFragment =
                CoastsFragment()
            "Settings" -> newFragment =
                SettingsFragment()
            "Flu" -> newFragment =
                FluFragment()
            "Postal" -> newFragment =
                PostCardFragment()
            "Start" -> {
                // Each time the home fragment is built, a new performance trace is started and
                // stored in homeTrace, replacing the previous one. useCachedFullStatus exposes it.
                val trace = FirebasePerformance.getInstance().newTrace("homeLoadedTrace")
                homeTrace = trace
                trace?.start()
                newFragment =
                    HomeFragment.newInstance("")

            }
            "Maps" -> newFragment =
                MapsFragmentViews.builder().build()
            "Warnings" -> newFragment =
                WarningsFragment.newInstance(0, "")
            "Pollution_Stations" -> newFragment =
                AirQualityStationsFragmentInjected.builder().urlized(tag).build()
            "Marine" -> newFragment =
                MarineSportsFragment.newInstance()
            "Notifications" -> {
                // Uses up one redirect flag per call. Example: if both flags are true,
                // hasGeoOptions is cleared and redirect is true, while redirectToNotifications
                // stays set for the next Notifications fragment.
                val redirect = when {
                    hasGeoOptions -> {
                        hasGeoOptions = false
                        true
                    }
                    redirectToNotifications -> {
                        redirectToNotifications = false
                        true
                    }
                    else -> false
                }
                newFragment =
                    NotificationsConfigFragmentInjected.newInstance(redirect)
            }
            else -> newFragment =
                GooglePlayFragment()
        }
        return newFragment
    }

    /**
     * Looks in the view model's list, or in a fresh load that is not stored back. It then clicks
     * the list child at the matching index so that the row shows as selected, and returns the
     * first match or null. The callers in this class ignore the return value.
     */
    fun selectMenuItemByTag(tag: String): MenuItemDTO? {
        var selectedMenuItem: MenuItemDTO? = null
        val menuItems = if (viewModel.menuItems != null) {
            viewModel.menuItems!!
        } else {
            MenuStorage.loadActiveMenuItems(this)
        }

        for (i in menuItems.indices) {
            // Sacamos el menuItem en la posición i
            val menuItem = menuItems[i]
            // Comprobamos si el target del menuItem es igual al tag recibido
            if (menuItem.target == tag) {
                // Si hemos entrado dentro del contexto del If asignaremos el menuItem en la variable
                selectedMenuItem = menuItem

                // Clicamos en el objeto del recycler para cambiar el background a seleccionado
                findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)?.getChildAt(i)?.performClick()
                break
            }
        }
        return selectedMenuItem
    }

    private var currentFragment: Fragment? = null
    /**
     * Chooses the fragment from subtitle: "web" opens a web section titled by its key, "ad" opens
     * a sponsored page labelled with summary, and "static" maps target through
     * getFragmentByDataType. Any other subtitle leaves currentFragment null, so nothing opens.
     */
    fun openMenuItem(menuItem: MenuItemDTO?) {
        if (menuItem != null) {
            currentFragment = null
            if (menuItem.subtitle == "web" || menuItem.subtitle == "ad") {
                // A web or ad item with enabled set to true opens externally through ACTION_VIEW
                // and returns, so no fragment is created for it.
                if (menuItem.enabled != null && menuItem.enabled == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.target))
                    startActivity(intent)
                    return
                }
                // For a web item other than "News" or "Videos", the title is label, or key when
                // label is null.
                currentFragment = if (menuItem.subtitle == "web") {
                    when (menuItem.key) {
                        "News" -> {
                            supportActionBar!!.title = resources.getString(R.string.news)
                            DynamicMenuFragment.newInstance(
                                menuItem.target, menuItem.key, trackingPage = "news"
                            )
                        }
                        "Videos" -> {
                            supportActionBar!!.title = resources.getString(R.string.videos)
                            DynamicMenuFragment.newInstance(
                                menuItem.target, menuItem.key, trackingPage = "webview_videos_multi_1"
                            )
                        }
                        else -> {
                            val title = if (menuItem.label != null) {
                                menuItem.label
                            } else {
                                menuItem.key
                            }
                            DynamicMenuFragment.newInstance(menuItem.target, title)
                        }
                    }

                } else {
                    // Ads use the same label-or-key title but mark the page as sponsored and pass
                    // summary as the sponsor label.
                    DynamicMenuFragment.newInstance(
                        menuItem.target, if (menuItem.label != null) {
                            menuItem.label
                        } else {
                            menuItem.key
                        }, trackingPage = "sponsor", isSponsored = true, sponsorLabel = menuItem.summary
                    )
                }
            } else if (menuItem.subtitle == "static") {
                // key is passed as the tag only when it is non-empty, so a blank key arrives as
                // "".
                currentFragment = getFragmentByDataType(
                    menuItem.target,
                    if (menuItem.key != null && menuItem.key?.isNotEmpty() == true) menuItem.key else ""
                )

            }
            // Exceptions thrown while replacing the fragment are caught and dropped. Example:
            // section "notification" with key "Home" matches the check below, because the key is
            // lowercased to "home", and opens without a back stack entry; everything else is added
            // to the back stack.
            if (currentFragment != null) {
                try {
                    // La home abierta desde una notificación no se añade al back stack
                    if (menuItem.section != null && menuItem.section == "notification" && menuItem.key != null
                        && menuItem.key!!.lowercase(Locale.getDefault()) == "home"
                    ) {
                        replaceFragment(currentFragment!!)
                        return
                    }
                    replaceFragment(currentFragment!!, true)
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Runs only on phones, where drawerLayout exists. Any animation view that is not in the layout
     * is skipped through the safe call.
     */
    fun hideLottieViews() {
        if (drawerLayout != null) {
            findViewById<LottieAnimationView>(ResourceIds.ViewIds.animation_notification_view)?.visibility = View.GONE
            findViewById<LottieAnimationView>(ResourceIds.ViewIds.animation_middle_view)?.visibility = View.GONE
            findViewById<LottieAnimationView>(ResourceIds.ViewIds.animation_left_view)?.visibility = View.GONE
        }
    }

    /**
     * Both paths use commit(), which throws an IllegalStateException if it is called after the
     * activity has saved its state. The widget path in onGlobalLayout commits with
     * commitAllowingStateLoss instead.
     */
    fun replaceFragment(fragment: Fragment, addToBackstack: Boolean = false) {
        if(!addToBackstack){
           supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit()
        }else{
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .addToBackStack(null)
                .commit()
        }

        // Every fragment change hides the three animation views.
        hideLottieViews()

    }

    /**
     * The temporary crop destination, created in the postcard picture branch of onActivityResult.
     * The 6709 branch turns it into a preview, and if it is still null the !! throws and the
     * postcard error is flagged.
     */
    private var imageFile: File? = null

    /**
     * Moves the selected highlight from the stored row to the new one and stores the new row.
     * isFirstLoad is raised only when the target changes, so reselecting the same section does not
     * make onDrawerClosed reopen it.
     */
    private fun selectMenuRow(menuItemRow: MenuItemRow?) {
        if (menuItemRow != null) {
            if (viewModel.menuItemRow != null) {
                if (viewModel.menuItemRow!!.menuItem.target != menuItemRow.menuItem.target) {
                    viewModel.isFirstLoad = true
                }
                viewModel.menuItemRow!!.setSelected(false)
            }
            menuItemRow.setSelected(true)
            viewModel.menuItemRow = menuItemRow
        }
    }

    /**
     * The first call stores the loaded list in the view model, and every later call reuses that
     * list instead of reading MenuStorage again.
     */
    private fun loadMenuItems() {
        val menuItems = if (viewModel.menuItems != null) {
            viewModel.menuItems
        } else {
            val loadedItems = MenuStorage.loadActiveMenuItems(this)
            viewModel.menuItems = loadedItems
            loadedItems
        }
        if (menuItems != null) {
            updateMenuItems(menuItems)
        }
    }

    /**
     * Calls super at the end in every case, so fragments still receive their results. With
     * RESULT_OK, request codes 1 and 2 are postcard picture results, and the other codes are
     * handled below. A resultCode of 404 flags a postcard error, and a resultCode of 333 queues
     * the videos section for onPostResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 1 && requestCode != 2) {
                // Builds a file URI from imageFile and opens the postcard preview with it. Any
                // failure, including a null imageFile, is turned into a postcard error shown in
                // onPostResume.
                if (requestCode == 6709) {
                    try {
                        val resultUri = Uri.fromFile(imageFile!!.absoluteFile).toString()
                        val last = Intent(applicationContext, PostCardPreviewActivity::class.java)
                        last.putExtra("URI_EXTRA", resultUri)
                        last.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(last)
                    } catch (e2: Exception) {
                        pendingPostcardError = true
                    }

                } else if (requestCode == 10017) {
                    // Obtenemos el fragmento con el que estamos trabajando ahora mismo
                    val currentFragment =
                        this.supportFragmentManager.findFragmentById(R.id.content_frame)
                    // The chosen location goes to the fragment shown in the content frame. The
                    // preference screen saves it itself, and on home applyCustomLocation stores it
                    // and reopens home. Other fragments ignore it.
                    if (currentFragment is HomeLocationPreferenceFragment) {
                        currentFragment.saveCustomLocation(data!!.getStringExtra("LOCATION_NAME"),
                            data.getStringExtra("ID_DATA"))
                    } else if (currentFragment is HomeFragment) {
                        applyCustomLocation(data!!.getStringExtra("LOCATION_NAME"),
                            data.getStringExtra("ID_DATA"), false)
                    }

                } else if (requestCode == 333) {
                    // The flag makes onResume open the marine section.
                    pendingMarineOpen = true
                }
            } else {
                // currentFragment here is this activity's field, which openMenuItem and
                // openPollenRegion set, not the fragment the manager is currently showing.
                if (currentFragment is PostCardFragment && GeneralHelper.instance != null) {
                    val imageUri: Uri =
                        GeneralHelper.instance.getPictureUri(this, requestCode, resultCode, data)

                    val uriPath: String? = imageUri.path
                    if (uriPath != null) {
                        try {
                            // Only logs the EXIF object's toString; the result is not used in any
                            // other way.
                            Log.d(TAG, ExifInterface(uriPath).toString())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    try {
                        val imagePath: String? = UriUtils.getPath(this, imageUri)
                        // Special URIs, paths that cannot be resolved and remote paths starting
                        // with "http" all count as a postcard error, and the crop step is then
                        // skipped.
                        if (UriUtils.isSpecialUri(imageUri) || imagePath == null || imagePath.startsWith(
                                "http"
                            )
                        ) {
                            pendingPostcardError = true
                        }
                    } catch (e: Exception) {
                        pendingPostcardError = true
                    }
                    // The flag may still be set from an earlier result that onPostResume has not
                    // yet handled, and then the crop is skipped as well.
                    if (!pendingPostcardError) {

                        try {
                            // The crop is square, at most 1024 by 1024, and written into a new
                            // temporary file in the cache directory. Its result comes back to this
                            // method and is read through imageFile.
                            imageFile = File.createTempFile("tmpimage", null, cacheDir)
                            Crop.of(imageUri, Uri.fromFile(imageFile))
                                .asSquare()
                                .withMaxSize(1024, 1024)
                                .start(this)

                        } catch (e: IOException) {

                        }
                    }
                }
            }
        } else if (resultCode == 404) {
            pendingPostcardError = true
        } else if (resultCode == 333) {
            pendingVideoResult = true
            pendingVideosMenu = true
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGlobalLayout() {
        // Unregisters first, so the routing below runs only once even though layouts repeat.
        findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
        // The cases are checked in this order: intent data, notification redirects, then the
        // first-start cases when no row is stored and the list has children, and finally restoring
        // the stored row's selection. For a deep link, home opens first so that back returns to
        // it.
        if (intent.data != null) {
            loadHome()
            openDeepLink(this@MainActivity.intent.data!!, true)
        } else if (hasGeoOptions || redirectToNotifications) {
            // The notifications screen opens, and its row is highlighted only when the redirect
            // extra is set.
            addNotificationsMenuItem(redirectToNotifications)

        } else if (viewModel.menuItemRow == null && findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList) != null && findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).childCount > 0) {
            // Only one case runs, in this order of precedence. The else case forces home even on
            // tablets.
            when {
                pendingWarningsOpen -> {
                    pendingWarningsOpen = false
                    if(warningsPosition != null){
                        // getChildAt returns null when that row is not attached, and in that case
                        // nothing opens and the flag stays cleared.
                        if(findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).getChildAt(
                                warningsPosition!!
                            ) != null) {
                            findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).getChildAt(
                                warningsPosition!!
                            ).performClick()
                            viewModel.isFirstLoad = false
                            // Phones also open the item directly, on top of the row click.
                            if (!isTablet) {
                                openMenuItem(
                                    (findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).adapter as MenuAdapter).getItem(
                                        warningsPosition!!
                                    )
                                )
                            }
                        }
                    }

                }
                pendingWidgetLoad -> {
                    pendingWidgetLoad = false
                    viewModel.isFirstLoad = false
                    loadHome()
                    val fragmentManager = supportFragmentManager
                    // A ski widget opens the ski detail for the location code, and any other
                    // widget type opens the city detail, both with back navigation.
                    if (widgetType != null && "ski" == widgetType) {
                        replaceFragment(
                            SkiDetailFragment.newInstance(widgetLocationCode!!, "", false, 0, true),
                            true
                        )
                    } else {
                        val args = Bundle().apply {
                            putString("locationCode", widgetLocationCode)
                            putBoolean("noInter", false)
                            putBoolean("shouldShowBackButton", true)
                        }
                        val cityDetailFragment = CityDetailFragment().apply {
                            arguments = args
                        }
                        // commitAllowingStateLoss lets this transaction go through even after
                        // state has been saved, which replaceFragment's commit() would reject.
                        fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, cityDetailFragment)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                            .addToBackStack(null)
                            .commitAllowingStateLoss()
                    }
                    if (callingFromWidget) {
                        AnalyticsLogger.shared.logEvent(
                            applicationContext,
                            "click",
                            "city",
                            "widget",
                            "widget"
                        )
                    }
                }
                // Notification extras take effect here only when no earlier case matched.
                hasNotificationExtra -> {
                    handleNotificationIntent()
                }
                widgetWarnings -> {
                    loadHome()
                    // A missing extra gives region -1, which is passed to the view model as it is.
                    val regionId = intent.getIntExtra("widgetWarningsRegionId", -1)
                    viewModel.loadFirstWarningDayById(regionId)
                }

                widgetMaps -> {
                    loadHome()
                    val items = (findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                            .adapter as MenuAdapter).getItems()

                    items.firstOrNull { it.target == "Maps" }?.let { mapsItem ->
                        openMenuItem(mapsItem)
                    }
                }

                else -> {
                    // force makes loadHome open the first item on tablets too, where it would
                    // otherwise only click the row.
                    viewModel.isFirstLoad = false
                    loadHome(force = true)
                }
            }
        } else if (viewModel.menuItemRow != null && findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList) != null
            && findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).childCount > 0
        ) {
            // Used when the view model already holds a selected row, so the highlight is
            // re-applied to it.
            selectMenuRow(viewModel.menuItemRow)
        }
    }

    /**
     * Sends one asynchronous request, whose enabled field is set from whether the device is a
     * tablet. The result only updates the menu badge, through updateWarningsCount.
     */
    fun loadWarningsSummary() {
        val request = WarningRequestDTO().apply {
            enabled = GeneralHelper.isTablet(this@MainActivity)
        }
        WarningTask(this@MainActivity).execute(request,
            object : TaskListener<WarningRequestDTO, WarningResponseDTO> {
                override fun onSuccess(
                    request: WarningRequestDTO,
                    response: WarningResponseDTO?,
                    info: ResponseInfo
                ) {
                    // These locals shadow the fields of the same name; only updateWarningsCount
                    // writes the fields.
                    var warningsCount = 0
                    var level = 0
                    val warnings: WarningDayResultDTO? = response?.getWarnings()
                    if (response != null && warnings != null) {
                        val days: List<List<WarningRegionResultDTO>?> =
                            listOf(warnings.getToday(), warnings.getTomorrow(), warnings.getDayAfter())
                        for (i in days.indices) {
                            val day = days[i]
                            if (day != null && day.isNotEmpty()) {
                                for (regionHealthWarningSummary in day) {
                                    val subWarningsForRegion: List<WarningResultDTO>? =
                                        regionHealthWarningSummary.getWarnings()
                                    if (subWarningsForRegion != null && subWarningsForRegion.isNotEmpty()) {
                                        warningsCount += subWarningsForRegion.size
                                        for (warningResultDTO in subWarningsForRegion) {
                                            // The count adds up the warnings over today, tomorrow
                                            // and the day after, and the level keeps the highest
                                            // severity. Example: today has one region with
                                            // severities 1 and 3, tomorrow one with 2, giving a
                                            // count of 3 and a level of 3. A null severity makes
                                            // the !! throw.
                                            if (warningResultDTO.getSeverity()!!.toInt() > level) {
                                                level = warningResultDTO.getSeverity()!!
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A response with no warnings still reaches this call and resets the badge to
                    // 0 and 0.
                    updateWarningsCount(warningsCount, level)
                }

                // A failure leaves the current count and level unchanged.
                override fun onFailure(request: WarningRequestDTO, ex: Exception) {

                }
            })

    }

    open fun updateWarningsCount(warningsCount: Int, level: Int) {
        this.warningsLevel = level
        this.warningsCount = warningsCount
        // menuAdapter!! requires setupMenuRecycler to have run; in onCreate, initApp does that
        // before this request is sent.
        menuAdapter!!.setWarnings(warningsCount, warningsLevel)
    }

    override fun onLowMemory() {
        Log.d(TAG, "onLowMemory!!")
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        Log.d(TAG, "onTrimMemory!!")
        super.onTrimMemory(level)
    }

    override fun setBackListener(listener: BackPressListener?) {
        backPressHandler = listener
    }

    /**
     * Calling this has side effects: it refreshes isTablet and opens home through loadHome. The
     * result is false when that succeeds, and true only when it throws, for example when the menu
     * list or its adapter is missing.
     */
    override fun canGoBack(): Boolean {
        var canGoBack = false

        try {
            isTablet = GeneralHelper.isTablet(this@MainActivity)
            // canGoBack is still false here.
            loadHome(canGoBack = canGoBack)
        } catch (ignored: Exception) {
            canGoBack = true

        }

        return canGoBack
    }

    /**
     * Home closes the activity, and tablets use the default back behaviour. On phones, a
     * registered handler decides: false means it consumed the press, and an exception keeps the
     * default true.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.content_frame) is HomeFragment) {
            finish()
        } else if (GeneralHelper.isTablet(this)) {
            super.onBackPressed()
        } else {
            var isBackPressFinished = true

            if (backPressHandler != null) {
                try {
                    isBackPressFinished = backPressHandler!!.handleBackPressed(true)
                } catch (ignored: Exception) {

                }

            }

            if (isBackPressFinished) {
                super.onBackPressed()
            }
        }
    }

    private var hasGeoOptions: Boolean = false

    private var redirectToNotifications: Boolean = false
    private var hasNotificationExtra: Boolean = false

    /**
     * Runs from onCreate and from onNewIntent and overwrites every flag, so values from an earlier
     * intent do not carry over. hasNotificationExtra is true when any one of the three keys is
     * present.
     */
    private fun readIntentExtras() {
        callingFromWarningNotification = intent.getBooleanExtra("callingFromWarningNotification", false)
        callingFromWidget = intent.getBooleanExtra("callingFromWidget", false)
        widgetType = intent.getStringExtra("widgetType")
        widgetWarnings = intent.getBooleanExtra("widgetWarnings", false)
        widgetMaps = intent.getBooleanExtra("widgetMaps", false)
        widgetLocationCode = intent.getStringExtra("widgetLocationCode")
        // Only the presence of "options_geo" matters; its value is never read.
        hasGeoOptions = intent.hasExtra("options_geo")
        redirectToNotifications = intent.getBooleanExtra("REDIRECT_TO_NOTIFICATIONS_BUNDLE", false)
        hasNotificationExtra =
            intent.hasExtra("section") || intent.hasExtra("type") || intent.hasExtra("NOTIFICATION_TYPE")
    }

    /**
     * The in-app event fires only after the first launch, when the counter is above 1, and only
     * for users who are not ad-free.
     */
    fun triggerInAppMessage() {
        if (getPreferences().getLaunchCounter().get() > 1 && !isAdFree()) {
            Timber.tag("inapp-messaging").d("trigger event")
            FirebaseInAppMessaging.getInstance().triggerEvent("inAppEvent")
        }
    }

    // En caso de que entremos por notificación tendremos que cambiar el fragment actual según el tipo de notificación
    override fun onNewIntent(intent: Intent) {
        // setIntent must come before readIntentExtras and the handlers below, because they read
        // extras from the activity's intent. Once the activity is running, this replaces the
        // one-time onGlobalLayout routing and acts on the new intent straight away.
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
        // A warning notification opens the Warnings item only when its position is known, the menu
        // list exists, and the intent carries no data URI. Any exception raised while opening it
        // is logged with that position.
        if (callingFromWarningNotification && warningsPosition != null
            && findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList) != null && intent.data == null
        ) {
            pendingWarningsOpen = false
            try {
                val adapter = findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList).adapter as MenuAdapter
                openMenuItem(adapter.getItem(warningsPosition!!))
            } catch (e: Exception) {
                Log.d("warnings", "menuitem$warningsPosition")
            }
            viewModel.isFirstLoad = false
        } else if (callingFromWidget && widgetLocationCode != null
            && findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList) != null && intent.data == null
        ) {
            pendingWidgetLoad = false
            loadHome()
            viewModel.isFirstLoad = false
            // Same targets as the widget case in onGlobalLayout, but the ski detail gets "ski" as
            // its second argument and the analytics click is logged without checking
            // callingFromWidget.
            if (widgetType != null && "ski" == widgetType) {
                replaceFragment(
                    SkiDetailFragment.newInstance(widgetLocationCode!!, "ski", false, 0, true),
                    true
                )
            } else {
                val args = Bundle()
                args.putString("locationCode", widgetLocationCode)
                args.putBoolean("noInter", false)
                args.putBoolean("shouldShowBackButton", true)
                val cityDetail = CityDetailFragment()
                cityDetail.arguments = args
                replaceFragment(cityDetail, true)
            }
            AnalyticsLogger.shared.logEvent(
                applicationContext,
                "click",
                "",
                "widget",
                "widget"
            )
        } else if (hasNotificationExtra) {
            handleNotificationIntent()
        } else if (widgetWarnings) {
            loadHome()
            val regionId = intent.getIntExtra("widgetWarningsRegionId", -1)
            viewModel.loadFirstWarningDayById(regionId)

        } else if (widgetMaps) {
            loadHome()
            val items = (findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)
                    .adapter as MenuAdapter).getItems()

            items.firstOrNull { it.target == "Maps" }?.let { mapsItem ->
                openMenuItem(mapsItem)
            }
            return
        } else {
            // With no recognised extras, the data URI decides. Deep-link URIs only act when they
            // are video links, and all other URIs go through openDeepLink's path rules.
            val data = intent.data
            if (data != null) {
                if (data.isDeepLink()) {
                    val videoAction = data.getDeepLinkType()
                    if (videoAction is VideoAction.VideoLink) {
                        openVideo(videoAction.videoId)
                    }
                } else {
                    openDeepLink(intent.data, true)
                }
            }
        }
    }

    /**
     * Starts the player with request code 333. The player's resultCode 333 queues the videos
     * section, and a RESULT_OK for this request code sets pendingMarineOpen.
     */
    fun openVideo(videoId: String) {
        val intent = if (!GeneralHelper.isTablet(context)) {
            Intent(context, VideoPlayerActivity::class.java)
        } else {
            Intent(context, VideoPlayerActivityTablet::class.java)
        }
        intent.putExtra("action", "playVideoBC")
        intent.putExtra("ID", videoId)
        startActivityForResult(intent, 333)

    }

    /**
     * Home opens and the drawer navigation is restored first, so the notification's fragment is
     * stacked above home.
     */
    private fun handleNotificationIntent() {
        var fragment: Fragment? = null
        loadHome()
        restoreDrawerNavigation()
        val notificationType = intent.getStringExtra("NOTIFICATION_TYPE") ?: "OTHER"
        // A missing type defaults to "OTHER". valueOf throws IllegalArgumentException for any name
        // that NotificationType does not define. Types other than NAVIGATION and PINPOINT do
        // nothing further.
        val type = NotificationType.valueOf(notificationType)
        when (type) {
            NotificationType.NAVIGATION -> {
                // The section string serves both as the row to highlight and as the data type of
                // the fragment. An empty section highlights nothing and opens GooglePlayFragment.
                val section = intent.getStringExtra("section") ?: ""
                selectMenuItemByTag(section)
                replaceFragment(getFragmentByDataType(section), true)
            }
            NotificationType.PINPOINT -> {
                var date: Date? = null
                val dateString = intent.getStringExtra("date")
                // A missing or unparseable date falls back to now, so the today/tomorrow check
                // then passes.
                if (dateString != null) {
                    date = parseDate(dateString)
                }
                if (date == null) {
                    date = Date()
                }
                val msgType = intent.getStringExtra("type")
                if (msgType == PinpointType.PRECIPITATIONS.name) {
                    // Rain pushes only open the daily detail for today or tomorrow; older or later
                    // dates open nothing.
                    if (isToday(date) || isTomorrow(date)) {
                        AnalyticsLogger.shared.logEvent(
                            this@MainActivity,
                            "click",
                            "city_detail_days",
                            "notification_push",
                            "push_meteo_rain"
                        )
                        val locationCode = intent.getStringExtra("id")
                        // Sets the cached weather time for this location to 0 before the detail
                        // opens. A missing "id" makes the !! throw.
                        ResponseCache.getInstance().putWeatherTime(locationCode!!, 0L)
                        fragment = DailyDetailFragment.newInstance(locationCode, date, 0, true)
                    }
                } else if (msgType == PinpointType.WARNINGS.name) {
                    val locationId = intent.getStringExtra("id")
                    // A missing id gives -1, and a non-numeric id makes toInt throw
                    // NumberFormatException.
                    val regionId = locationId?.toInt() ?: -1
                    viewModel.loadFirstWarningDayById(regionId)
                } else {
                    // Any other pinpoint type stores the flag that blocks interstitials and then
                    // opens home.
                    getPreferences().getShouldBlockInterNotifications().put(true)
                    selectMenuItemByTag("Start")
                    fragment = getFragmentByDataType("Start")
                }
                if (fragment != null) {
                    replaceFragment(fragment, true)
                }
            }
            else -> {}
        }
    }

    /**
     * Driven by the view model's TabSelected event.
     */
    private fun openWarningsFragment(day: Int, regionId: Int) {

        // The push analytics event is skipped when the warnings were opened from the widget.
        if (!widgetWarnings) {
            AnalyticsLogger.shared.logEvent(
                this,
                "click",
                "warnings",
                "notification_push",
                "push_meteo_aemet"
            )
        }

        selectMenuItemByTag("Warnings")

        // The detail opens on the given day tab for regionId; the empty strings leave the other
        // deeplink arguments blank.
        val fragment = WarningsDetailFragment.newDeeplink("", day, 0, regionId, "", "", true)
        replaceFragment(fragment, true)

    }

    private fun loadHome(force: Boolean = false, canGoBack: Boolean = false) {
        // Clicking the first row highlights home in the menu.
        findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)?.getChildAt(0)?.performClick()
        // Phones always open the first item, and tablets only when force is true. If the list or
        // its adapter is missing, the non-null cast throws; canGoBack depends on that.
        if (!isTablet || force) {
            val adapter =
            findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)?.adapter as MenuAdapter
            val menuItem = adapter.getItem(0)
            openMenuItem(menuItem)
        }
    }

    private var pendingVideoResult: Boolean = false
    override fun onPostResume() {
        super.onPostResume()
        // Both video flags are only set together, by a resultCode of 333, so this case opens the
        // videos web section. The postcard error is checked only when no video result is pending.
        if (pendingVideoResult && pendingVideosMenu) {
            pendingVideoResult = false
            pendingVideosMenu = false
            val tmdDto = MenuItemDTO().apply {
                target = "https://www.weather.example/videosm?navigable=0"
                key = "Videos"
                subtitle = "web"
            }

            openMenuItem(tmdDto)
        } else if (pendingVideoResult) {
            // The three pending file fields are read and cleared. uri!! requires pendingUri to be
            // set whenever this branch runs.
            pendingVideoResult = false
            val uri = pendingUri
            val path = pendingUrl
            val format = pendingFileName
            pendingUri = null
            pendingFileName = null
            pendingUrl = null
            if (!UriUtils.isSpecialUri(uri!!) && path != null && !path.startsWith("http") && format != null) {
                val isIndividual =
                    format.lowercase(Locale.getDefault()).contains("jpeg") || format.lowercase(Locale.getDefault()).contains("jpg")
            }
        } else if (pendingPostcardError) {
            // The postcard error screen is a PostCardFragment with errorCode 404, shown without a
            // back stack entry.
            pendingPostcardError = false

            val postcardErrors = PostCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("errorCode", 404)
                }
            }
            replaceFragment(postcardErrors, false)
        }
    }

    private var pendingMarineOpen: Boolean = false
    private var pendingVideosMenu: Boolean = false
    private var pendingUri: Uri? = null
    private var pendingFileName: String? = null
    private var pendingUrl: String? = null
    /**
     * finishAfter makes the method also go back once before home reopens; the 10017 result passes
     * false.
     */
    private fun applyCustomLocation(locationName: String?, locationId: String?, finishAfter: Boolean) {
        try {
            AnalyticsLogger.shared.logEvent(
                this@MainActivity,
                "click",
                "",
                "options_position",
                "home_location_custom"
            )
        } catch (e: Exception) {
        }

        // The custom location replaces the detected one: its id and name are stored, and the
        // geo-location info and its update time are reset to "" and 0.
        getPreferences().getCustomizedLocation().put(locationId)
        getPreferences().getCustomizedLocationName().put(locationName)
        getPreferences().getGeoLocationInfoLastUpdate().put(0L)
        getPreferences().getGeoLocationInfo().put("")
        Toast.makeText(
            this@MainActivity,
            getString(R.string.now_customized_location_will_be_used, locationName),
            Toast.LENGTH_LONG
        ).show()
        drawerLayout?.closeDrawers()
        if (finishAfter) {
            onBackPressed()
        }
        // Always reopens the first menu item afterwards, so home reloads with the new location.
        val adapter = (findViewById<RecyclerView>(ResourceIds.ViewIds.leftRecyclerList)).adapter as MenuAdapter
        val menuItem = adapter.getItem(0)
        openMenuItem(menuItem)

    }

    /**
     * On devices whose Build.BRAND matches the checked value, ignoring case, the menu key press is
     * consumed here. The options menu opens on key up instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_MENU && "LGE".equals(
                Build.BRAND,
                ignoreCase = true
            )
        ) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU && "LGE".equals(
                Build.BRAND,
                ignoreCase = true
            )
        ) {
            openOptionsMenu()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Opens the marine section after a RESULT_OK for request code 333. A static item targeting
     * "Marine" maps to MarineSportsFragment.
     */
    override fun onResume() {
        super.onResume()
        if (pendingMarineOpen) {
            val m = MenuItemDTO().apply {
                target = "Marine"
                subtitle = "static"
            }
            openMenuItem(m)
            pendingMarineOpen = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * On tablets drawerLayout is null, so this and unlockDrawer do nothing.
     */
    fun lockDrawer() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unlockDrawer() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Replaces the hamburger with a back arrow. One tap pops the back stack and puts back the
     * drawer indicator, the unlocked drawer and the toolbar setup, the same steps as
     * restoreDrawerNavigation. The listener removes itself after that tap.
     */
    fun showBackNavigation() {
        drawerToggle?.isDrawerIndicatorEnabled = false
        toolbar?.setNavigationIcon(R.drawable.ic_ui_back)

        toolbar?.setNavigationOnClickListener {
            // When getCacheTime() is true, the activity finishes; the back stack is popped and the
            // drawer restored in either case.
            if (getCacheTime()) {
                finish()
            }
            supportFragmentManager.popBackStack()
            drawerToggle?.isDrawerIndicatorEnabled = true
            drawerToggle?.syncState()
            unlockDrawer()
            toolbar?.setNavigationOnClickListener(null)
            findDrawerLayout()
            setupToolbar()
        }
    }

    /**
     * Undoes showBackNavigation without popping the back stack; handleNotificationIntent calls it
     * before it opens its target.
     */
    fun restoreDrawerNavigation() {
        drawerToggle?.isDrawerIndicatorEnabled = true
        drawerToggle?.syncState()
        unlockDrawer()
        toolbar?.setNavigationOnClickListener(null)
        findDrawerLayout()
        setupToolbar()
    }

    /**
     * Returns early when notifications are off, unless fromSettings is true. fromSettings!! is
     * only evaluated, and so can only throw on null, when notifications are off.
     */
    fun scheduleGeofencingWork(fromSettings: Boolean?) {
        val isActive = getPreferences().getNotificationsEnabled().get()
        if (!isActive && !fromSettings!!) return

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Runs every 60 minutes and only while connected to a network.
        val periodicWork = PeriodicWorkRequest.Builder(
            GeoFencingWorker::class.java,
            60L,
            TimeUnit.MINUTES
        ).addTag("geofencing_work_tag")
            .setConstraints(constraints)
            .build()

        // Unique work under this name with REPLACE means that each call cancels the existing
        // schedule and enqueues a new one.
        WorkManager.getInstance(applicationContext)
            .enqueueUniquePeriodicWork("geofencing_work_tag", ExistingPeriodicWorkPolicy.REPLACE, periodicWork)
    }

    /**
     * Cancels the periodic work by the tag that scheduleGeofencingWork adds and removes its
     * notification. analytics!! requires onCreate to have run.
     */
    fun cancelGeofencing() {
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("geofencing_work_tag")
        GeoNotificationHelper.cancelNotification(applicationContext)
        analytics!!.setUserProperty("notifications", "disabled")
    }

    /**
     * Delegates to HomeFragment.resetAdapter.
     */
    fun resetHome() {
        HomeFragment.resetAdapter()
    }

    /**
     * Also called when the view model emits WidgetUpdated.
     */
    fun refreshWidget() {
        WidgetUpdater.updateAllWidgets(applicationContext)
    }

    // Esta pantalla no reacciona a los cambios de estado
    override fun onStatusChanged(status: Boolean) {}

}
