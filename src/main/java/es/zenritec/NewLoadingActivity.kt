/*
 * Runs the splash screen. It logs launch and push-open analytics, starts comScore and bumps the
 * launch counter, then waits for the status load to report back through notifyStatusLoaded. On
 * success it may show a dated sponsor image, then runs the consent flow, whose timeout, error and
 * ready paths all end in showPrivacyFlow. That method builds location and notification steps,
 * shows them in a pager on phones or an OptionDialog on tablets, and may ask for location
 * permission first; onRequestPermissionsResult resumes from whichever of pager, dialog or stored
 * adItems is present. The didomiDone, pendingDialog, adItems and sponsorImageUrl fields carry
 * state between these asynchronous callbacks, and the end of the flow is openMain.
 */
package es.zenritec

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Callback
import timber.log.Timber
import es.zenritec.activities.StatusActivity
import es.zenritec.adapters.DualPagerAdapter
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.consent.ConsentManager
import es.zenritec.model.display.DualAction
import es.zenritec.model.display.DualOptionDisplayModel
import es.zenritec.model.display.SearchTypeBase
import es.zenritec.settings.PrivacyActivity
import es.zenritec.util.GeneralHelper
import es.zenritec.util.OptionDialog
import es.zenritec.util.PreferencesHelper
import es.zenritec.util.checkAndSwipeToNextPage
import es.zenritec.util.checkLocationPermission
import es.zenritec.util.createPicassoCallback
import es.zenritec.util.enablePermissionCounter
import es.zenritec.util.getDensity
import es.zenritec.util.getDensityDpi
import es.zenritec.util.getDualPagerItemDisplayModel
import es.zenritec.util.grantLocationPermissionAskShown
import es.zenritec.util.grantNotificationInfoShown
import es.zenritec.util.hasData
import es.zenritec.util.hasForegroundLocationPermission
import es.zenritec.util.isClimaApp
import es.zenritec.util.isLocationPermissionAskShown
import es.zenritec.util.isNotNull
import es.zenritec.util.isNotificationInfoShown
import es.zenritec.util.isTablet
import es.zenritec.util.loadFitImage
import es.zenritec.util.loadImage
import es.zenritec.util.sendPermissionTrace2
import es.zenritec.util.showWithNoSwipe
import es.zenritec.util.withAction
import es.zenritec.weatherapp.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewLoadingActivity : StatusActivity() {

    /**
     * Set by loadSponsor from the active sponsor entry; openMain drops its 500 ms launch delay
     * when this is non-empty.
     */
    private var sponsorImageUrl: String? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * True when the launch extras contain a "from" key; useCachedFullStatus then tags the screen
     * view with the notification_push target.
     */
    private var fromNotification = false
    /**
     * Assigned only on tablets; when non-null, showPrivacyFlow and onRequestPermissionsResult pass
     * the next step to its continueWith instead of a pager.
     */
    private var pendingDialog: OptionDialog<DualOptionDisplayModel>? = null

    /**
     * Set once the consent flow reaches a ready, error or exception outcome; the timeout in
     * startConsentFlow only calls showPrivacyFlow while this is still false.
     */
    private var didomiDone: Boolean = false
    /**
     * Nulling this does not remove the posted timeout; only didomiDone keeps that timeout from
     * acting.
     */
    private var timeoutHandler: Handler? = null
    /**
     * Steps kept when location permission must be asked first, so onRequestPermissionsResult can
     * still show them after the user answers.
     */
    private var adItems: List<DualOptionDisplayModel>? = null

    /**
     * A new PreferencesHelper is built on every read, so each preferences access in this class
     * gets its own instance.
     */
    override val preferences: PreferencesHelper
        get() = PreferencesHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_loading)

        analytics = FirebaseAnalytics.getInstance(this)

        // Extras are null when the activity starts without any, and the let block then skips push
        // tracking.
        val intent = intent.extras
        intent?.let {
            if (it.containsKey("from")) {
                trackPushOpen()
                fromNotification = true
            }
        }

        initComscore()
        // Shows the splash image and, on phones, starts the status load and logs the splash screen
        // view.
        loadCachedFullStatusSafe()


        updateLaunchCount()

        // Checks a separate "callingFromNotification" extra, so a launch carrying both it and
        // "from" logs two click events.
        loadCachedFullStatus()

    }

    override fun onStart() {
        super.onStart()
        // onStop ends the same view Action that is started here; both use cacheTime.
        FirebaseUserActions.getInstance().start(cacheTime)
    }

    override fun onStop() {
        super.onStop()
        FirebaseUserActions.getInstance().end(cacheTime)
    }

    private fun loadCachedFullStatus() {

        if (intent.getBooleanExtra("callingFromNotification", false)) {

            AnalyticsLogger.logEvent(this, "click",
                "splashscreen", "notification_push", "notification")
        }
    }

    /**
     * Builds a fresh view Action on each read, with the same name and URL every time.
     */
    private val cacheTime: Action
        get() = Actions.newView("forecast.example", "https://www.forecast.example/")

    private fun loadCachedFullStatusSafe() {

        findViewById<ImageView>(R.id.loadingSplashImageView).loadFitImage(R.drawable.splash)

        // A ViewPropertyAnimator starts on its own, so the logo fades to full opacity over 500 ms
        // without a start call.
        findViewById<ImageView>(R.id.iv_logo).animate()
            .alpha(1f)
            .setDuration(500)

        // Tablets skip both the status load and the splash screen-view log here.
        if (!isTablet) {
            loadFullStatus()
            useCachedFullStatus()
        }

        // The value is passed as a nullable Boolean, but updateNotificationProperty force-unwraps
        // it, so it must not be null.
        updateNotificationProperty(preferences.isNotificationsEnabled.get())

    }



    private fun useCachedFullStatus() {
        val target = if (fromNotification) "notification_push" else ""
        // Sends the splash screen view with the density dpi and the scale factor as strings; the
        // lowercase call leaves "splashscreen" unchanged.
        AnalyticsLogger
            .logScreenView(this, "splashscreen",
                "ads", "splashscreen".lowercase(Locale.getDefault()), "", target, getDensityDpi().toString(), getDensity()
                    .toString(), "")


    }

    /**
     * Success goes on to the sponsor step. Failure shows an indefinite snackbar whose retry reruns
     * loadFullStatus, so this method can be called again after a retry.
     */
    override fun notifyStatusLoaded(isSuccess: Boolean) {
        if (isSuccess)
            loadSponsor()
        else {
            val loadingScreen = findViewById<View>(R.id.loadingScreen)
            val snackbar = Snackbar.make(loadingScreen,
                loadingScreen.context.getString(R.string.snackbar_error_fullstatus),
                Snackbar.LENGTH_INDEFINITE)
            snackbar.withAction(R.string.retry) {
                loadFullStatus()
            }
            snackbar.show()
        }

    }


    private fun loadSponsor() {
        var sponsorToShow: JSONObject? = null

        try {
            // If the stored sponsors text is not a JSON array, the JSONException is caught below
            // and the flow goes on without a sponsor.
            val listOfSponsors = JSONArray(preferences.sponsors?.get())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Each sponsor whose start is before now and end after now replaces the previous
            // match, so the last active entry wins. For example, windows on days 1–10 and 5–20
            // checked on day 7 pick the second.
            for (i in 0 until listOfSponsors.length()) {
                val sponsor = listOfSponsors[i] as JSONObject
                try {
                    // Dates use the device locale's "yyyy-MM-dd HH:mm:ss" form. An entry with an
                    // unparseable date is skipped, but a missing key throws JSONException, which
                    // ends the whole loop.
                    val date = simpleDateFormat.parse(sponsor.getString("sponsor_image_start"))
                    val endDate = simpleDateFormat.parse(sponsor.getString("sponsor_image_end"))
                    val now = Date()

                    if (date.before(now))
                        if (endDate.after(now))
                            sponsorToShow = sponsor

                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val savedSponsorToShow = sponsorToShow

        if (null != savedSponsorToShow) {
            try {
                sponsorImageUrl = savedSponsorToShow.getString("sponsor_image_url")
                // A missing image URL leaves sponsorImageUrl null. A missing background sets the
                // URL but skips the splash image and the sponsor event.
                loadSplashImage(savedSponsorToShow.getInt("sponsor_image_background"))
                AnalyticsLogger.logScreenEvent(this, "ads",
                    "splashscreen", "sponsor")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // One image callback waits 3 seconds before startConsentFlow and the other calls it at
            // once; without a URL or sponsor the consent flow starts immediately.
            if (sponsorImageUrl != null && sponsorImageUrl!!.isNotEmpty()) {
                findViewById<ImageView>(R.id.sponsorImage).loadImage(
                    sponsorImageUrl ?: "", createPicassoCallback({
                        Handler(Looper.getMainLooper()).postDelayed({
                            startConsentFlow()
                        }, 3000)
                    },
                    {
                        startConsentFlow()
                    }))
            } else {
                startConsentFlow()
            }
        } else {
            startConsentFlow()
        }

    }
    /**
     * Every outcome ends in showPrivacyFlow. The 5-second timeout only acts if no other outcome
     * has set didomiDone by then.
     */
    private fun startConsentFlow() {
        try {
            // Función del timeout
            val timeoutFunction = {
                if (!didomiDone) {
                    FirebaseCrashlytics.getInstance().log("timeout - Didomi not showed")
                    // Records an empty Exception so the timeout appears as a non-fatal report next
                    // to the log line.
                    FirebaseCrashlytics.getInstance().recordException(Exception())
                    showPrivacyFlow()
                }
            }

            // Guardar el handler del timeout
            timeoutHandler = Handler().apply {
                // The handler is bound to the calling thread's looper, and the timeout runs 5000
                // ms after this call.
                postDelayed(timeoutFunction, 5000)
            }

            // When this check returns true, onConsentReady runs synchronously. Otherwise the two
            // listeners below are registered, and one of them continues the flow later.
            if (ConsentManager.initialize().t()) {
                onConsentReady()
            } else {
                // This listener logs "readyEvent" under the "didomi" tag and continues through
                // onConsentReady.
                ConsentManager.initialize().a(object : io.didomi.sdk.g.a_2<Exception> {
                    override fun call() {
                        Timber.tag("didomi").d("readyEvent")
                        onConsentReady()
                    }
                })
                // This listener logs "didomi onError" to Crashlytics and goes straight to
                // showPrivacyFlow without onConsentReady.
                ConsentManager.initialize().b(object : io.didomi.sdk.g.a_2<Exception> {
                    override fun call() {
                        FirebaseCrashlytics.getInstance().log("didomi onError")
                        didomiDone = true
                        timeoutHandler = null
                        showPrivacyFlow()
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception during setup marks the flow done so the pending timeout does nothing,
            // records it, then continues to showPrivacyFlow.
            didomiDone = true
            timeoutHandler = null
            FirebaseCrashlytics.getInstance().recordException(e)
            showPrivacyFlow()
        }
    }
    /**
     * When r() returns true, showPrivacyFlow waits for the registered listener's event; otherwise
     * it runs at once.
     */
    private fun onConsentReady() {
        val didomi = ConsentManager.initialize()
        if (didomi.r()) {
            didomi.a(this@NewLoadingActivity)

            // Set before the listener fires, so the timeout cannot open showPrivacyFlow while this
            // path waits for the event.
            didomiDone = true
            timeoutHandler = null
            didomi.a(object : io.didomi.sdk.f.d_2() {
                override fun a(event: io.didomi.sdk.f.a_2) {
                    // Unregister this listener before going on
                    didomi.a(this as io.didomi.sdk.g.b_2)
                    showPrivacyFlow()
                }
            }
            )
        } else{
            didomiDone = true
            timeoutHandler = null
            showPrivacyFlow()}
    }
    private fun showPrivacyFlow() {
        // Opens the main screen once the pending dialog or pager step is done
        val continueToMain: (Boolean) -> Unit =
            { shouldRedirectToNotifications -> // If tablet with a pending dialog
                if (isTablet && isNotNull(pendingDialog)) {
                    pendingDialog?.continueWith { openMain(shouldRedirectToNotifications) }
                } else { // Phones swipe the pager first when it has pages
                    val pager = findViewById<ViewPager2>(R.id.newLoadingPager)
                    if (!isTablet && pager.hasData) {
                        val pager = findViewById<ViewPager2>(R.id.newLoadingPager)
                        pager.checkAndSwipeToNextPage { openMain(shouldRedirectToNotifications) }
                    } else {
                        openMain(shouldRedirectToNotifications)
                    }
                }
            }

        // Location choices always continue without the notifications redirect.
        val onMainActivity = {
            continueToMain(false)
        }

        // The first action opens PrivacyActivity. The second runs the location permission check
        // with a request lambda and a lambda that continues to main.
        val dualAction = DualAction(
            firstAction = {
                startActivity(Intent(this, PrivacyActivity::class.java))
            },
            secondAction = {
                checkLocationPermission(
                    requestPermissions = {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The request code must match the one checked in
                            // onRequestPermissionsResult; Activity.requestPermissions exists only
                            // from API 23, hence the SDK_INT check.
                            requestPermissions(it, 16253)
                        }
                    },
                    onMainActivity = {
                        onMainActivity()
                    }
                )
            }
        )

        val firstAction = dualAction.firstAction
        val secondAction = dualAction.secondAction

        // With no steps, main opens at once without a redirect. Tablets only build the
        // OptionDialog here, while phones fill the pager and log the track of the page at each
        // reported position.
        val onPagerShown: (List<DualOptionDisplayModel>) -> Unit = { items ->
            if (items.isNotEmpty()) {
                if (isTablet) {
                    pendingDialog = OptionDialog(this, items)
                } else {
                    findViewById<ViewPager2>(R.id.newLoadingPager)?.showWithNoSwipe(
                        DualPagerAdapter(items)
                    ) { position ->
                        items.getOrNull(position)?.track?.let { track ->
                            AnalyticsLogger.logScreenView(
                                this,
                                track.screen,
                                track.level1,
                                track.level2,
                                track.level3,
                                "", "", "", "")
                        }
                    }
                }
            } else {
                openMain(false)
            }
        }

        // This local adItems shadows the field; the field is set only when permission must be
        // asked first.
        val (adItems, mustGrantLocalisation) =
            buildConsentSteps(
                firstAction = firstAction,
                secondAction = secondAction,
                openMain = continueToMain
            )


        // When the location ask was already shown but permission is still missing, the permission
        // check runs before any step, and the steps are stored so onRequestPermissionsResult can
        // show them.
        if (mustGrantLocalisation) {
            this.adItems = adItems
            checkLocationPermission(
                requestPermissions = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissions(it, 16253)
                },
                onMainActivity = {
                    onPagerShown(adItems)
                }
            )

        } else {
            onPagerShown(adItems)
        }

    }

    /**
     * Builds the pager steps to show before the main screen is opened.
     *
     * @param firstAction A callback function that is invoked when the first action is required.
     * @param secondAction A callback function that is invoked when the second action is required.
     * @param openMain A callback function that handles the opening of the main screen.
     * @return The steps and whether the location permission must be requested first.
     */
    private fun buildConsentSteps(
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        openMain: (Boolean) -> Unit
    ): Pair<List<DualOptionDisplayModel>, Boolean> {

        val adItems = mutableListOf<DualOptionDisplayModel>()
        var mustGrantLocalisation = false

        // No location permission yet?
        if (!hasForegroundLocationPermission) {
            // Location ask already shown: the permission must be requested
            if (isLocationPermissionAskShown(preferences)) {
                mustGrantLocalisation = true
            } else {
                // Otherwise show the location step and mark it as shown
                adItems.add(
                    getDualPagerItemDisplayModel(
                        SearchTypeBase.Location,
                        null,
                        secondAction,
                        firstAction))

                // The location step receives secondAction before firstAction. It is marked as
                // shown when built, not when seen, so the next launch without permission takes the
                // mustGrantLocalisation path. For example, a first launch without permission and
                // with notification info unseen yields two steps and false.
                grantLocationPermissionAskShown(preferences)
            }
        }

        // Notification step, only outside the clima app and while not shown yet
        if (!isClimaApp && !isNotificationInfoShown(preferences)) {
            // Both buttons open main before recording the step as shown; the second asks
            // MainActivity to redirect to notifications.
            adItems.add(
                getDualPagerItemDisplayModel(
                    SearchTypeBase.Notifications,
                    {
                        openMain(false)
                        grantNotificationInfoShown(preferences)
                    },
                    {
                        openMain(true)
                        grantNotificationInfoShown(preferences)
                    }))
        }
        // toList() returns a copy, so callers cannot add to the working list.
        return Pair(adItems.toList(), mustGrantLocalisation)
    }


    /**
     * Resumes the flow whatever the grant results. An existing pager swipes on; otherwise a
     * pending tablet dialog continues; otherwise stored adItems are shown as onPagerShown would
     * show them; otherwise main opens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 16253) {

            if (findViewById<ViewPager2>(R.id.newLoadingPager)?.hasData == true) {
                findViewById<ViewPager2>(R.id.newLoadingPager)?.checkAndSwipeToNextPage {
                    openMain()
                }
            } else if (isNotNull(pendingDialog)) {
                pendingDialog?.continueWith {
                    openMain()
                }

            } else if (!adItems.isNullOrEmpty()) {
                if (isTablet) {
                    // The isNullOrEmpty check just above guarantees the field is non-null here.
                    pendingDialog = OptionDialog(this, adItems!!)
                } else {
                    adItems?.let { items ->
                        findViewById<ViewPager2>(R.id.newLoadingPager)?.showWithNoSwipe(
                            DualPagerAdapter(items)
                        ) { position ->
                            items.getOrNull(position)?.track?.let { track ->
                                AnalyticsLogger.logScreenView(
                                    this,
                                    track.screen,
                                    track.level1,
                                    track.level2,
                                    track.level3,
                                    "", "", "", "")
                            }
                        }
                    }
                }
            } else {
                openMain() // This is to comply when there are no pager options to be shown
            }

            // Sent for every result with this request code, after the branch above has scheduled
            // its next step.
            this.sendPermissionTrace2()
        }
    }


    /**
     * When launched for widget configuration it only finishes. Otherwise it forwards all launch
     * extras and data to MainActivity.
     */
    private fun openMain(shouldRedirectToNotifications: Boolean = false) {
        var intent: Intent
        val widgetConfig = getIntent().getBooleanExtra("FROM_WIDGET_CONFIG", false)
        if (!widgetConfig) {
            intent = Intent(this, MainActivity::class.java)
            // SINGLE_TOP reuses a MainActivity already on top of the task instead of stacking a
            // new one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("REDIRECT_TO_NOTIFICATIONS_BUNDLE", shouldRedirectToNotifications)
            val extras = getIntent().extras
            if (extras != null) {
                // Passing Extras to MainActivity
                intent.putExtras(extras)
                // If activity is called from a widget
                if (extras.getBoolean("widgetClick", false)) {
                    // Widget clicks log a warnings-detail or maps event, chosen by the
                    // widgetWarnings extra.
                    if (extras.getBoolean("widgetWarnings", false))
                        AnalyticsLogger.logEvent(applicationContext, "click",
                            "warnings_detail", "widget", "widget_warnings_btn")
                    else
                        AnalyticsLogger.logEvent(applicationContext, "click",
                            "maps", "widget", "widget_maps_btn")
                }

            }
            val widgetData = getIntent().data
            if (widgetData != null)
                intent.data = widgetData

            val h = Handler(Looper.getMainLooper())

            // Starts MainActivity and then finishes: after 500 ms when no sponsor URL was set, or
            // on the next looper pass when one was.
            h.postDelayed({
                startActivity(intent)
                finish()
            }, if (sponsorImageUrl.isNullOrEmpty()) 500 else 0)

        } else {
            finish()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent() calls in openMain read the newest launch
        // extras.
        setIntent(intent)
    }

    private fun trackPushOpen() {
        AnalyticsLogger.logEvent(this, "click",
            "splashscreen", "notification_push", "notification_push")
    }

    /**
     * Takes cards_base_url, appends a density suffix, then replaces every "?" with the sponsor
     * number. For example, "bg_?" with background 7 becomes "bg_7" plus the suffix, when the
     * suffix has no "?". On a load error the bundled splash is shown again.
     */
    private fun loadSplashImage(sponsorBackground: Int) {
        try {
            val fullStatus = JSONObject(preferences.fullStatus.get())
            var fullString = fullStatus.getString("cards_base_url")
            fullString = appendDensitySuffix(fullString)
            val fullUrl = fullString.replace("?", sponsorBackground.toString())
            findViewById<ImageView>(R.id.loadingSplashImageView).loadFitImage(fullUrl, object : Callback {
                override fun onSuccess() {
                }
                override fun onError(ex: Exception) {
                    findViewById<ImageView>(R.id.loadingSplashImageView).loadFitImage(R.drawable.splash)
                }
            })


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Buckets are ≤160, ≤240, ≤320, ≤400 and above dpi. For example, 320 dpi maps to Xhdpi and 420
     * dpi to Xxxhdpi, with separate tablet and phone paths.
     */
    private fun appendDensitySuffix(s: String): String {
        return if (GeneralHelper.isTablet(this)) {
            val density = resources.displayMetrics.densityDpi
            s + if (density <= 160) {
                ResourcePaths.splashTabletMdpi
            } else if (density <= 240) {
                ResourcePaths.splashTabletHdpi
            } else if (density <= 320) {
                ResourcePaths.splashTabletXhdpi
            } else if (density <= 400) {
                ResourcePaths.splashTabletXxhdpi
            } else {
                ResourcePaths.splashTabletXxxhdpi
            }
        } else {
            val density = resources.displayMetrics.densityDpi
            s + if (density <= 160) {
                ResourcePaths.splashPhoneMdpi
            } else if (density <= 240) {
                ResourcePaths.splashPhoneHdpi
            } else if (density <= 320) {
                ResourcePaths.splashPhoneXhdpi
            } else if (density <= 400) {
                ResourcePaths.splashPhoneXxhdpi
            } else {
                ResourcePaths.splashPhoneXxxhdpi
            }
        }
    }


    private fun updateNotificationProperty(hasNotificationsEnabled: Boolean?) {

        // The value must not be null; the force-unwrap throws otherwise.
        if (hasNotificationsEnabled!!) {
            analytics?.setUserProperty("notifications", "enabled")
        } else {
            analytics?.setUserProperty("notifications", "disabled")
        }
    }

    private fun updateLaunchCount() {
        val installDate = preferences.installDate.get()
        // A stored 0 means no install date yet, so the current time is saved once; a null value
        // leaves it untouched.
        if (installDate != null && installDate == 0L) {
            val now = Date(System.currentTimeMillis())
            preferences.installDate.put(now.time)
        }

        enablePermissionCounter(preferences)
        // Incremented on every onCreate, including when the activity is recreated.
        preferences.launchCounter.put(preferences.launchCounter.get() + 1)
    }

    /**
     * The publisher client is added to the configuration before Analytics.start, so the SDK starts
     * with it set.
     */
    private fun initComscore() {
        // Configure comScore SDK

        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
            .build()
        Analytics.getConfiguration().setApplicationName("FORECAST.EXAMPLE")
        Analytics.getConfiguration().addClient(publisherConfiguration)

        // now initialize the SDK
        Timber.tag("Comscore").d("send start")
        Analytics.start(this)
    }
}
