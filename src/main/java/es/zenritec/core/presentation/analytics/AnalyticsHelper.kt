/*
 * Sends screen views and interaction events to Firebase Analytics, keeps a stack of screen
 * structures for each index, and forwards optional AppsFlyer events. trackScreenView first flushes
 * any pendingTrackEvent through logTrackEvent, aimed at the new screen. It then pushes the
 * structure onto the stack for currentIndex and logs SCREEN_VIEW. Both methods share
 * newsProfileType and the home-visit counter, which gates the notification-bar and debug
 * callbacks. Each returns a cloned (name, bundle) pair only when a configuration flag is on, and
 * buildDebugMessage turns that pair into text.
 */
package es.zenritec.core.presentation.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.core.domain.repository.ConfigurationRepositoryContract
import es.zenritec.core.presentation.analytics.model.EventInAppDisplayModel
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.extensions.hasValue
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AnalyticsHelper constructor(
    val configRepository: ConfigurationRepositoryContract,
    val environment: String,
    val context: Context,
    val billingProvider: BillingProvider
) {
    /**
     * Key of the stack that addStructure writes to. Callers set it, and until they do, structures
     * go into stack -1.
     */
    var currentIndex = -1
    /**
     * Written by logTrackEvent on every "news" product view, even when the value is null. It is
     * read when tracking NewsArticle screens and news_article share events.
     */
    private var newsProfileType: String? = null
    /**
     * In each stack the first element is the screen that opened it. getScreenName reads only that
     * element, and getStructure reads the first or the last.
     */
    private val structuresByIndex = mutableMapOf<Int, MutableList<AnalyticsAppStructure>>()

    /**
     * Once "home" is tracked this stays true, and from then on every screen view increments
     * homeScreenViews, not only home views. Example: home then detail gives 2, so the callbacks
     * start firing.
     */
    private var homeVisited = false
    private var homeScreenViews = 0

    /**
     * Consumed and cleared by the next trackScreenView.
     */
    var pendingTrackEvent: EventTrackDisplayModel? = null

    init {
        // The user id is set once, at construction, from the country code.
        Firebase.analytics.setUserId(configRepository.getCountryCode())
    }

    /**
     * A missing or empty stack is replaced by a new one. Otherwise the structure is appended
     * unless it equals the first element. Example: [A, B] plus A stays [A, B], while plus B gives
     * [A, B, B].
     */
    fun addStructure(structure: AnalyticsAppStructure) {
        structuresByIndex[currentIndex].let {
            if (!it.isNullOrEmpty()) {
                if (structuresByIndex[currentIndex]?.firstOrNull() != structure) { // no volver a añadir el SCREEN inicial de la pila
                    structuresByIndex[currentIndex]?.add(structure)
                }
            } else { // nuevo stack
                structuresByIndex[currentIndex] = mutableListOf(structure)
            }
        }
    }

    /**
     * Returns "" when the index has no stack, when the stack is empty or when an exception occurs.
     */
    fun getScreenName(index: Int) = try {
        structuresByIndex[index]
            ?.firstOrNull()
            ?.screenModel
            ?.screenName ?: ""
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        Timber.tag("screenview")
        Timber.d(e)
        ""
    }

    /**
     * last=true returns the top of the stack and false returns the bottom. The result is null for
     * a missing or empty stack or on an exception.
     */
    internal fun getStructure(index: Int, last: Boolean): AnalyticsAppStructure? = try {
        if (last) structuresByIndex[index]?.let {
            if (it.isNotEmpty()) structuresByIndex[index]?.last() else null
        } else {
            structuresByIndex[index]?.firstOrNull()
        }
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        Timber.tag("screenview")
        Timber.d(e)
        null
    }

    fun trackScreenView(
        analyticsAppStructure: AnalyticsAppStructure,
        pendingTrackEventAction: ((Pair<String?, Bundle>?) -> Unit)?,
        notificationBarAction: ((Int) -> Unit)?
    ): Pair<String?, Bundle>? {
        return try {
            // The pending event is logged before this screen view, with interactionDestination set
            // to the new screen. interactionActionDetail is built from the screen's profileType
            // param, so "x" gives "access_menu_main_x", and with no profileType it becomes null.
            pendingTrackEvent?.let {
                val profileType = analyticsAppStructure.analyticsParams?.get("profileType")
                pendingTrackEventAction?.invoke(
                    logTrackEvent(
                        it.copy(
                            interactionActionDetail = profileType?.let { pt -> "access_menu_main_$pt" },
                            interactionDestination = analyticsAppStructure.screenModel.screenName
                        ), null
                    )
                )
                pendingTrackEvent = null
            }

            val parameters = Bundle()
            with(analyticsAppStructure.screenModel) {
                // This flag is set before the counter step below, so the home view itself counts
                // as the first.
                if (screenName == "home") homeVisited = true

                parameters.putString("screen_name", screenName)
                // Always pushed onto the stack for currentIndex.
                addStructure(analyticsAppStructure)
                parameters.putString("screen_class", screenClass)
                parameters.putString("environment", environment)
                parameters.putString("pageType", pageType)
                parameters.putInt("subscribed", if (billingProvider.isSubscribed) 1 else 0)
                // analyticsParams are added after the fixed keys, so a param with the same name
                // overwrites them. Null or empty values are skipped.
                analyticsAppStructure.analyticsParams?.forEach { (key, value) ->
                    if (value.isNotNullOrEmpty()) parameters.putString(key, value)
                }

                // The profileType from the last news interaction replaces any profileType taken
                // from analyticsParams.
                if (analyticsAppStructure is AnalyticsAppStructure.NewsArticle) {
                    if (newsProfileType.hasValue()) {
                        parameters.putString("profileType", newsProfileType)
                    }
                }
                // The whole primary map is used when it is not empty, and otherwise the secondary
                // map; the two are never merged. Empty values are skipped.
                if (sendMeteoInfo) {
                    (AnalyticsCommon.primaryParams
                        .takeIf { it.isNotEmpty() } ?: AnalyticsCommon.secondaryParams)
                        .forEach {
                            if (it.value.isNotEmpty()) parameters.putString(it.key, it.value)
                        }

                }
                // sendAppsFlyerEvent catches its own exceptions, so an AppsFlyer failure does not
                // stop the Firebase screen view.
                appsFlyerEvent?.let {
                    sendAppsFlyerEvent(EventInAppDisplayModel(it))
                }
                // The pair is returned only in debug mode. The bundle is cloned before logging, so
                // the caller gets a copy separate from the bundle given to Firebase.
                val eventName: String? =
                    FirebaseAnalytics.Event.SCREEN_VIEW.takeIf { configRepository.isDebugMode() }
                var pair: Pair<String?, Bundle>? = null
                eventName?.let { pair = it to parameters.clone() as Bundle }

                Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)

                if (homeVisited) homeScreenViews += 1

                // Once the count reaches 2, the callback runs on every later screen view with the
                // current count.
                if (homeScreenViews >= 2) notificationBarAction?.invoke(homeScreenViews)

                pair
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            null
        }
    }

    /**
     * Null event values are sent as an empty map. The listener only logs, and on error it also
     * records the description as a Throwable.
     */
    private fun sendAppsFlyerEvent(event: EventInAppDisplayModel) {
        try {
            val appsFlyersListener: AppsFlyerRequestListener = object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Timber.tag("eventInAppLogs")
                    Timber.i("event ${event.name} success")
                }

                override fun onError(errorCode: Int, errorDescription: String) {
                    Timber.tag("eventInAppLogs")
                    Timber.e("event ${event.name} Error code: $errorCode  description: $errorDescription")
                    Firebase.crashlytics.recordException(Throwable(errorDescription))
                }
            }
            AppsFlyerLib.getInstance()
                .logEvent(context, event.name, event.values ?: emptyMap(), appsFlyersListener)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * The bundle is built in guarded phases. A failure in any phase records the exception and
     * returns null before Firebase is called. Only interactionLocation, productLocation and
     * productCity skip empty strings; the other fields are put whenever they are non-null.
     */
    fun logTrackEvent(
        eventDimensions: EventTrackDisplayModel,
        logDebugMessage: (() -> Unit)?
    ): Pair<String?, Bundle>? {
        val parameters: Bundle
        try {
            parameters = Bundle().apply {
                with(eventDimensions) {
                    this.name?.let { putString("eventName", it) }
                    this.interactionAction?.let { putString("interactionAction", it) }
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            return null
        }

        with(eventDimensions) {
            try {
                interactionLocation?.takeIf { it.isNotEmpty() }
                    ?.let { parameters.putString("interactionLocation", it) }
                interactionDestination?.let { parameters.putString("interactionDestination", it) }
                productView?.let { parameters.putString("productView", it) }
                profileType?.let { parameters.putString("profileType", it) }
                informationType?.let { parameters.putString("informationType", it) }
                errorType?.let { parameters.putString("errorType", it) }
                locationType?.let { parameters.putString("locationType", it) }
                province?.let { parameters.putString("province", it) }
                productLocation?.takeIf { it.isNotEmpty() }
                    ?.let { parameters.putString("productLocation", it) }
                productCity?.takeIf { it.isNotEmpty() }
                    ?.let { parameters.putString("productCity", it) }
                interactionActionDetail?.let {
                    parameters.putString(
                        "interactionActionDetail",
                        it
                    )
                }
                searchTerm?.let { parameters.putString("search_term", it) }
                interactionActionName?.let { parameters.putString("interactionActionName", it) }
                weatherForecast?.let { parameters.putString("weatherForecast", it) }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                return null
            }
            try {
                interactionProductView?.let { parameters.putString("interactionProductView", it) }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                return null
            }
            try {
                interactionProfileType?.let { parameters.putString("interactionProfileType", it) }
                // Any "news" product view overwrites newsProfileType, clearing it when
                // interactionProfileType is null.
                if (interactionProductView == "news") {
                    newsProfileType = interactionProfileType
                }
                // A share from news_article takes profileType from the latest news interaction,
                // replacing the model's profileType put above.
                if (interactionLocation == "news_article" && event == "share" && newsProfileType.hasValue()) {
                    parameters.putString("profileType", newsProfileType)
                }


                parameters.putString("environment", environment)
                parameters.putInt("subscribed", if (billingProvider.isSubscribed) 1 else 0)

                // A non-null sponsor, even an empty one, marks the event "sponsored" and adds
                // contentSponsor. A null sponsor marks it "nonSponsored".
                sponsor?.let {
                    parameters.putString("contentType", "sponsored")
                    parameters.putString("contentSponsor", it)
                } ?: run {
                    parameters.putString("contentType", "nonSponsored")
                }

                var pair: Pair<String?, Bundle>? = null
                // The pair depends on the notifications setting, while trackScreenView depends on
                // debug mode.
                if (configRepository.isNotificationsEnabled()) {
                    pair = event to parameters.clone() as Bundle
                }
                Firebase.analytics.logEvent(event, parameters)
                // This is gated by the same homeScreenViews counter that trackScreenView updates.
                if (homeScreenViews >= 2) logDebugMessage?.invoke()
                return pair
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                return null
            }
        }
    }

    companion object {
        @Suppress("unchecked_cast")
        fun buildDebugMessage(data: Pair<String?, Bundle>) = StringBuilder().apply {
            append("Event: ${data.first}")
            append("\n\n")
            append("Parameters:")
            data.second.keySet().sorted().forEach {
                when (it) {
                    "items" -> {
                        append("\n")
                        // The TypeToken keeps the nested generic type, so Gson can build the list
                        // of maps.
                        val listType = object : TypeToken<List<Map<String, Map<String, String>>>>() {}.type
                        append("items = ")
                        val itemsParams: List<Map<String, Map<String, String>>> =
                            data.second.getString(it)
                                .let {
                                    Gson().fromJson(it, listType)
                                }
                        itemsParams.forEachIndexed { index, item ->
                            append("\n")
                            append("position $index")
                            item.keys.forEach { outerKey ->
                                item[outerKey]?.keys?.forEach { innerKey ->
                                    val innerValue = item[outerKey]?.get(innerKey)
                                    if (!innerValue.isNullOrEmpty()) {
                                        append("\n")
                                        append("$innerKey = $innerValue")
                                    }

                                }
                            }
                        }
                    }

                    else -> {
                        // A non-empty string value is printed as is. Otherwise getInt is used,
                        // which gives 0 for a value that is not an int, so an empty string prints
                        // as "= 0".
                        data.second.getString(it)?.takeIf { it.isNotEmpty() }?.let { value ->
                            append("\n")
                            append("$it = $value")
                        } ?: run {
                            data.second.getInt(it).toString().takeIf { value -> value.isNotEmpty() }?.let { value ->
                                append("\n")
                                append("$it = $value")
                            }
                        }
                    }
                }
            }
        }.toString()
    }
}
