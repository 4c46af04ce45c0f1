/*
 * Builds Firebase Analytics parameter bundles for tracked interactions and screen views, logs
 * them, and returns a copy during the first launch or first session so the caller can act on it.
 * Per screen id it keeps a stack of AnalyticsAppStructure entries: sendScreenView pushes through
 * addStructure under currentScreenId, and getStructure pops or peeks. A track event left in
 * pendingTrackEvent is sent by the next screen view, with that screen as its destination. A news
 * profile type seen on one event is reused for later share events and news article screens, and a
 * home-visit counter triggers callbacks once it reaches two.
 */
package es.zenritec.coretemp.presentation.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kochava.tracker.events.Events
import com.microsoft.clarity.Clarity
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.removeLastOrNull
import es.zenritec.core.domain.helper.FileHelper
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * One shared instance, so the structure map, counters, pending event and remembered news profile
 * type are the same for every caller.
 */
@Singleton
class AnalyticsHelper @Inject constructor(
    private val configurationRepositoryContract: ConfigurationRepositoryContract,
    @Named("GetEnvironmentConfig") private val environmentConfig: String,
    @ApplicationContext context: Context,
    private val billingProvider: BillingProvider
) {
    /**
     * Blocks the constructing thread until the last location id is read, so the analytics user id
     * is set before this instance can log anything.
     */
    init {
        runBlocking {
            Firebase.analytics.setUserId(configurationRepositoryContract.getLastLocationId())
        }
    }

    private val analyticsEventFileName = "analytics_events"
    private val screenViewFileName = "analytics_screenview"

    /**
     * Set on the first "home" screen view and never reset here, so from then on every screen view
     * increments homeScreenCount.
     */
    private var homeVisited = false
    var homeScreenCount = 0
    /**
     * Set by callers; sendScreenView sends it with the new screen as destination and then clears
     * it.
     */
    var pendingTrackEvent: EventTrackDisplayModel? = null
    /**
     * Last interactionProfileType seen on an event whose interactionProductView is "news"; a news
     * event without a profile type resets it to null.
     */
    private var newsProfileType: String? = null

    /**
     * Key used by addStructure; it stays -1 until a caller sets it, and must be set before
     * sendScreenView for the structure to land under the right screen.
     */
    var currentScreenId: Int = -1
    private val screenStructures =
        mutableMapOf<Int, MutableList<AnalyticsAppStructure>>()

    /**
     * Only the first element is compared, so repeats of later entries are still appended. Example:
     * [A] plus A stays [A]; plus B gives [A, B]; plus B again gives [A, B, B].
     */
    fun addStructure(structure: AnalyticsAppStructure) {
        if (!screenStructures[currentScreenId].isNullOrEmpty()) {
            screenStructures[currentScreenId]?.let { structures ->
                if (structures.first() != structure) {
                    structures.add(structure)
                }
            }
        } else {
            screenStructures[currentScreenId] = mutableListOf(structure)
        }
    }

    /**
     * With isDecrement the last entry is removed and returned, so repeated calls unwind the stack
     * down to and including the first entry; without it the first entry is only peeked. Returns
     * null when the screen has no entries.
     */
    fun getStructure(screenId: Int, isDecrement: Boolean = true): AnalyticsAppStructure? {
        return try {
            if (isDecrement) {
                screenStructures[screenId]?.takeIf {
                    it.isNotEmpty()
                }?.removeLastOrNull()
            } else {
                screenStructures[screenId]?.firstOrNull()
            }
        } catch (ex: Exception) {
            // Failures are reported and turned into a null result rather than thrown to the
            // caller.
            Firebase.crashlytics.recordException(ex)
            Timber.tag("screenview").e(ex)
            null
        }
    }

    /**
     * Returns the event name with a cloned bundle only while isFirstLaunch is true, otherwise
     * null; also null after a failure is recorded. The callback runs after logging only when
     * homeScreenCount is already at least two.
     */
    fun sendEvent(
        eventTrackDisplayModel: EventTrackDisplayModel,
        onHomeScreenCountGreater2: (() -> Unit)?
    ): Pair<String?, Bundle>? = with(eventTrackDisplayModel) {
        try {
            Bundle().apply {
                // Optional fields are added only when set; interactionLocation, productLocation,
                // productCity and searchTerm must also be non-empty, while the others accept an
                // empty string.
                if (name != null) {
                    putString("eventName", name)
                }
                if (interactionAction != null) {
                    putString("interactionAction", interactionAction)
                }
                if (!interactionLocation.isNullOrEmpty()) {
                    putString("interactionLocation", interactionLocation)
                }
                if (interactionDestination != null) {
                    putString("interactionDestination", interactionDestination)
                }
                if (productView != null) {
                    putString("productView", productView!!)
                }
                if (profileType != null) {
                    putString("profileType", profileType!!)
                }
                if (informationType != null) {
                    putString("informationType", informationType!!)
                }
                if (errorType != null) {
                    putString("errorType", errorType!!)
                }
                if (locationType != null) {
                    putString("locationType", locationType!!)
                }

                if (province != null) {
                    putString("province", province!!)
                }
                if (productLocation?.isNotEmpty() == true) {
                    putString("productLocation", productLocation!!)
                }
                if (productCity?.isNotEmpty() == true) {
                    putString("productCity", productCity!!)
                }
                if (interactionActionDetail != null) {
                    putString("interactionActionDetail", interactionActionDetail!!)
                }
                if (searchTerm?.isNotEmpty() == true) {
                    putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm!!)
                }
                if (interactionActionName != null) {
                    putString("interactionActionName", interactionActionName!!)
                }
                if (weatherForecast != null) {
                    putString("weatherForecast", weatherForecast!!)
                }
                if (interactionProductView != null) {
                    putString("interactionProductView", interactionProductView!!)
                }
                if (interactionProfileType != null) {
                    putString("interactionProfileType", interactionProfileType!!)
                }
                if (this@with.score != null) {
                    putInt("score", this@with.score!!)
                }

                // Must run before the share check below so a news interaction in this same event
                // already counts.
                if (interactionProductView == "news") {
                    newsProfileType = interactionProfileType
                }
                // Solve profile null for share
                if (interactionLocation == "news_article" &&
                    event == "share" &&
                    newsProfileType.isNotNull()
                ) {
                    // Overrides any profileType put earlier in this bundle with the remembered
                    // news value.
                    putString("profileType", newsProfileType)
                }
                // Non nullable params
                putString("environment", environmentConfig)

                putString("interstitial_test_1", configurationRepositoryContract.getCurrentLocale())
                // Subscription state is sent as 1 or 0 from the billing provider at the moment of
                // sending.
                putInt("subscribed", if (billingProvider.isPurchased) 1 else 0)
                putString("installation_country", configurationRepositoryContract.getString("CONFIG_COUNTRY_ID"))
                // Every event carries contentType; contentSponsor is added only for sponsored
                // content.
                if (sponsor != null) {
                    putString("contentType", "sponsored")
                    putString("contentSponsor", sponsor)
                } else {
                    putString("contentType", "nonSponsored")
                }
            }.let { bundle ->
                val firstLaunchEventBundle = runBlocking {
                    // The clone is taken before logEvent, so the returned Pair holds its own
                    // Bundle rather than the one handed to Firebase.
                    if (configurationRepositoryContract.isFirstLaunch()) {
                        return@runBlocking Pair(event, bundle.clone() as Bundle)
                    }
                    return@runBlocking null
                }


                // Only the presence of the key is checked, not its value; the message string is
                // discarded and only the file append matters.
                if (configurationRepositoryContract.containsKey("ANALYTICS_EVENT_FILE_ENABLED")) {
                    Pair(event, bundle.clone() as Bundle).also { pairEvent ->
                        buildDebugMessage(analyticsEventFileName, pairEvent)
                    }
                }

                Firebase.analytics.logEvent(event, bundle)

                // homeScreenCount only grows in sendScreenView, so this reflects screen views
                // counted so far.
                if (homeScreenCount >= 2) {
                    onHomeScreenCountGreater2?.invoke()
                }
                firstLaunchEventBundle
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
            null
        }
    }

    /**
     * Returns null without logging, and keeps any pending event, when the structure has no
     * screenViewModel. Otherwise the result is the screen_view name with a cloned bundle only
     * while isFirstSession is true.
     */
    fun sendScreenView(
        analyticsAppStructure: AnalyticsAppStructure,
        onSendEvent: (Pair<String?, Bundle>?) -> Unit,
        onHomeScreenQuantity: ((Int) -> Unit)?
    ): Pair<String, Bundle>? = analyticsAppStructure.screenViewModel?.run {
        try {
            // The pending event is logged before the screen view. Example: a profileType param of
            // "sports" yields interactionActionDetail "access_menu_main_sports"; without that
            // param the detail becomes null instead of keeping the old value.
            pendingTrackEvent?.let { event ->
                val newProfileType = analyticsAppStructure.getParams()?.get("profileType")
                val trackEventFromMenu = event.copy(
                    interactionActionDetail = if (newProfileType != null) {
                        "access_menu_main_$newProfileType"
                    } else null,
                    interactionDestination = screenName
                )
                // No home callback is passed here; onSendEvent receives the first-launch pair or
                // null.
                val bundleEvent = sendEvent(trackEventFromMenu, null)
                onSendEvent(bundleEvent)
                pendingTrackEvent = null
            }
            val isHome = screenName == "home"
            Bundle().apply {
                if (isHome) {
                    homeVisited = true
                }
                putString("interstitial_test_1", configurationRepositoryContract.getCurrentLocale())
                putString("screen_name", screenName)
                // Registers under currentScreenId, not under any id of the structure itself.
                addStructure(analyticsAppStructure)
                putString("screen_class", screenClass)
                putString("environment", environmentConfig)
                putString("pageType", pageType)
                putString("installation_country", configurationRepositoryContract.getString("CONFIG_COUNTRY_ID"))
                putInt("subscribed", if (billingProvider.isPurchased) 1 else 0)
                // Structure params are put after the fixed keys, so a param with the same key
                // replaces, for example, pageType; null or empty values are skipped.
                analyticsAppStructure.getParams()?.forEach { (key, value) ->
                    if (value?.isNotEmpty() == true) {
                        putString(key, value)
                    }
                }
                if (analyticsAppStructure is AnalyticsAppStructure.NewsArticle && newsProfileType.isNotNull()) {
                    putString("profileType", newsProfileType)
                }
                if (sendMeteoInfo) {
                    // The flagged map wins when it has any entry; its values can also replace keys
                    // put earlier.
                    val paramsMap = if (AnalyticsCommon.analyticsParamsFlagged.isEmpty()) {
                        AnalyticsCommon.analyticsParamsDefault
                    } else {
                        AnalyticsCommon.analyticsParamsFlagged
                    }
                    paramsMap.forEach { (key, value) ->
                        if (value.isNotEmpty()) {
                            putString(key, value)
                        }
                    }
                }
            }.let { bundle ->
                val firstLaunchEventBundle = runBlocking {
                    // Screen views use isFirstSession, whereas sendEvent uses isFirstLaunch.
                    if (configurationRepositoryContract.isFirstSession()) {
                        return@runBlocking Pair(
                            FirebaseAnalytics.Event.SCREEN_VIEW,
                            bundle.clone() as Bundle
                        )
                    }
                    return@runBlocking null
                }
                if (configurationRepositoryContract.containsKey("ANALYTICS_SCREEN_VIEW_FILE_ENABLED")) {
                    Pair(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        bundle.clone() as Bundle
                    ).also { pairEvent ->
                        buildDebugMessage(
                            screenViewFileName,
                            pairEvent
                        )
                    }
                }
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                Clarity.setCurrentScreenName(screenName)

                // Example: the home view sets homeVisited and the count becomes 1; the next view
                // makes it 2 and the callback gets 2, then 3, 4 on later views.
                if (homeVisited) {
                    homeScreenCount += 1
                }
                if (homeScreenCount >= 2) {
                    onHomeScreenQuantity?.invoke(homeScreenCount)
                }
                firstLaunchEventBundle
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
            null
        }
    }

    companion object {

        /**
         * Renders the pair twice: a multi-line message that is returned, and a single
         * pipe-separated line appended to fileName when it is not null. Example: {environment="x",
         * subscribed=1} gives "Event: name environment=x|subscribed=1|", in keySet order.
         */
        fun buildDebugMessage(fileName: String?, data: Pair<String?, Bundle>): String {
            val message = StringBuilder()
            val behaviorTracking = StringBuilder()
            val (screenName, bundle) = data
            message.append("Event: ").append(screenName)
            behaviorTracking.append("Event: ").append("$screenName ")
            message.append("\n\n").append("Parameters:")
            val gson = Gson()
            bundle.keySet()?.toList()?.forEach { key: String ->
                when (key) {
                    "items" -> {
                        // "items" is read as a JSON string holding a list of maps of maps; only
                        // inner entries with non-empty values are written, and the outer keys are
                        // not printed.
                        val value = bundle.getString(key)

                        val listType = object : TypeToken<List<Map<String, Map<String, String>>>>() {}.type
                        val items: List<Map<String, Map<String, String?>>> =
                            gson.fromJson(value, listType)

                        message.append("\n").append("items = ")
                        items.forEachIndexed { itemIndex, items ->
                            message.append("\n").append("position $itemIndex")
                            items.forEach {
                                val item = items[it.key]
                                item?.keys?.forEach { subKey ->
                                    if (!item[subKey].isNullOrEmpty()) {
                                        message.append("\n").append(subKey)
                                            .append(" = ").append(item[subKey])
                                        behaviorTracking.append(subKey)
                                            .append("=").append(item[subKey])
                                            .append("|")
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Keys whose string is null or empty fall through to getInt, which yields
                        // 0 when no Int is stored under the key.
                        val string: String? = bundle.getString(key)
                        if (!string.isNullOrEmpty()) {
                            message.append("\n").append(key).append(" = ").append(string)
                            behaviorTracking.append(key).append("=").append(string)
                                .append("|")
                        } else {
                            val int = bundle.getInt(key).toString()
                            if (int.length > 0) {
                                message.append("\n").append(key).append(" = ").append(int)
                                behaviorTracking.append(key).append("=").append(int)
                                    .append("|")
                            }
                        }
                    }
                }
            }
            // Only the compact line is written to the file; the returned message is left to the
            // caller.
            fileName?.let { name ->
                FileHelper.appendLineToFile(name, behaviorTracking.toString())
            }
            return message.toString()
        }

        /**
         * Peeks the first structure registered for the screen, so pops from getStructure do not
         * change it until the list is empty; returns an empty string when nothing is found or
         * reading fails.
         */
        fun getScreenName(helper: AnalyticsHelper, screenId: Int): String {
            return try {
                helper.screenStructures[screenId]?.firstOrNull()?.screenViewModel?.screenName ?: ""
            } catch (ex: Exception) {
                Timber.tag("screenview").e(ex)
                ""
            }
        }

        /**
         * Any failure from Clarity is recorded in Crashlytics instead of propagating.
         */
        fun sendClarityEvent(event: String) {
            try {
                Clarity.sendCustomEvent(event)
            } catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
            }
        }

        /**
         * Passes only the model name with an empty map; failures are recorded in Crashlytics.
         */
        fun trackInAppEvent(model: EventInAppDisplayModel) {
            try {
                Events.getInstance().b(model.name, mapOf())
            } catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
            }
        }
    }

}
