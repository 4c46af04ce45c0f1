/*
 * Builds Google Ad Manager banner requests and loads them into a banner view, optionally adding
 * Amazon TAM bid parameters first. In loadAd, the caller's listener is wrapped and a request
 * builder is made from the content-url path and the map from buildTargeting. A coroutine on the
 * injected dispatcher then waits for an optional TAM bid and reads the adaptive-banner flag, and
 * on the main thread it sets the unit id, sizes and listener before loading. configureAdRequest
 * separately turns a built request into a readable summary and appends one log line to the "ads"
 * file. The adaptiveWidth field, written by setAdCount, overrides the width of adaptive banners.
 */
package es.zenritec.core.presentation.ads

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.FileHelper
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.AdProvider
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.billing.BillingProvider
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * isHuawei picks the device_services targeting value, defaultLocale is the fallback for an empty
 * stored locale, and dispatcher runs the background half of loadAd; context is taken but not kept
 * as a property.
 */
class AdInteractor @Inject constructor(
    private val configRepository: ConfigurationRepositoryContract,
    private val adProvider: AdProvider,
    private val amazonTamProvider: AmazonTamProvider,
    @Named("Locale") private val defaultLocale: String,
    private val dispatcher: CoroutineDispatcher,
    private val isHuawei: Boolean,
    private val billingProvider: BillingProvider,
    @ApplicationContext context: Context
) : AdInteractorContract {

    /**
     * Pixel-independent width for adaptive banners; any value above 0 overrides the tallest
     * requested size's width, while the default 0 leaves that width in place.
     */
    var adaptiveWidth: Int = 0

    /**
     * Returns the short "Ad Unit ID = ..." line as first and the full multi-line description as
     * second, but second is an empty string until onboarding is done; the log file line is written
     * on every call either way.
     */
    override fun configureAdRequest(
        adsParamDisplayModel: AdsParamDisplayModel,
        adRequest: AdManagerAdRequest
    ): Pair<String, String> {
        val fullAdUnitId =
            "/YOUR_NETWORK_CODE/apps-forecast.example/android/${adsParamDisplayModel.adUnit}"
        val resultMessage =
            StringBuilder("Ad Unit ID = ").append(fullAdUnitId).append("\n\nParameters:")
        val logMessage = StringBuilder()

        val customTargeting = adRequest.customTargeting
        // Keys are sorted so the summary and log line are stable; a missing or empty string value
        // falls back to Bundle.getInt, which yields 0 for a non-int key, so e.g. "zone" holding
        // "home" prints "zone = home" and logs "zone=home|".
        customTargeting.keySet().sorted().forEach { key ->
            val value =
                customTargeting.getString(key)?.takeIf { it.isNotEmpty() } ?: customTargeting.getInt(
                    key
                ).toString()
            if (value.isNotNullOrEmpty()) {
                resultMessage.appendLine().append(key).append(" = ").append(value)
                logMessage.append("$key=$value|")
            }
        }

        // A null contentUrl gives an empty string; otherwise it is normalised by getAdUnitPath, so
        // a relative path gains the site prefix.
        val currentAdUnitId = adsParamDisplayModel.contentUrl?.let { getAdUnitPath(it) }.orEmpty()

        resultMessage.appendLine().append("ContentUrl = ").append(currentAdUnitId)

        val requestedSizes = adsParamDisplayModel.adSizesRequest.joinToString(",")
        resultMessage.appendLine().append("Requested Sizes = ").append(requestedSizes)

        logMessage.append("contentUrl=$currentAdUnitId").append("|")
        logMessage.append("sizes=$requestedSizes").append("|")

        // Produces one pipe-separated line such as "zone=home|contentUrl=...|sizes=50,250|",
        // written even when the returned message is blanked below.
        FileHelper.appendLineToFile("ads", logMessage.toString())

        // runBlocking holds the calling thread until the repository returns the onboarding state.
        val isOnboardingDone = runBlocking { configRepository.isOnboardingDone() }
        val finalMessage = if (isOnboardingDone) resultMessage.toString() else ""

        return Pair("Ad Unit ID = $fullAdUnitId", finalMessage)
    }


    /**
     * Returns an insertion-ordered map in which a later put on the same key replaces the value but
     * keeps the first position, so model.adTargeting entries can override the fixed keys, and the
     * optional model fields at the end override both.
     */
    override fun buildTargeting(model: AdsParamDisplayModel): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>()
            .apply {
                runBlocking {
                    // Geolocation keys are added only when the stored timestamp is under 30
                    // minutes old, e.g. an update 10 minutes ago gives 600000 < 1800000 and the
                    // three keys are put; otherwise the block yields null and nothing is added.
                    val lastUpdate = configRepository.getTimestamp("GEOLOCATION_INFO_LAST_UPDATE")
                    // Location data is only used when it was updated within the last 30 minutes
                    val isGeolocationInfoFresh = (System.currentTimeMillis() - lastUpdate < 30 * 60 * 1000)

                    if (isGeolocationInfoFresh) {
                        val loc = configRepository.getString("last_gps_urlized")
                        val locReg = configRepository.getString("last_gps_region_urlized")
                        val country = configRepository.getString("last_gps_country")
                        Triple(loc, locReg, country)
                    } else {
                        null
                    }
                }?.let { (loc, locReg, country) ->
                    put("last_gps_urlized", loc)
                    put("last_gps_region_urlized", locReg)
                    put("last_gps_country", country)
                }

                // Starts as "production" and is replaced with "testing" below when shouldShowAds
                // returns true.
                put("app_mode", "production")

                // format is "tablet" when isRateDialogShown returns true and "phone" otherwise;
                // toAdSize reads the same flag for the 50 and 100 heights.
                val format = if (configRepository.isRateDialogShown()) "tablet"
                else "phone"
                put("format", format)
                put("zone", model.adUnit)
                put("body_id_app", model.screen)
                put("ad_position", model.adPosition)

                val service =
                    if (isHuawei) "hms" else "gms"

                put("device_services", service)
                put("interstitial_test_1", configRepository.getCurrentLocale())

                if (configRepository.shouldShowAds()) {
                    put("app_mode", "testing")
                }

                // A blank stored selection falls back to the injected defaultLocale.
                val localeSelected = runBlocking {
                    configRepository.getString("locale_selected")
                }
                put(
                    "locale", localeSelected.ifEmpty {
                        defaultLocale
                    }
                )
                put("build", 1480.toString())
                // replace drops any "-beta" part from the version string before it is sent.
                put(
                    "app_version",
                    "8.4.1".replace("-beta", "")
                )
                // Hour of the device's default time zone in 24-hour form, 0 to 23.
                put(
                    "hour",
                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
                )
                put(
                    "installation_country",
                    configRepository.getString("CONFIG_COUNTRY_ID")
                )

                // Entries with null or empty values are skipped, which is what keeps the !! below
                // from ever meeting null.
                model.adTargeting?.forEach {
                    if (!it.value.isNullOrEmpty())
                        put(it.key, it.value!!)
                }
                // These optional fields are added only when non-null; an empty string is still
                // put.
                model.homeOrigin?.let {
                    put("home_origin", it)
                }
                model.cityInfo?.let {
                    put("city_info", it)
                }
                model.videoAds?.let {
                    put("video_ads", it)
                }
                model.stickyLayout?.let {
                    put("sticky_layout", it)
                }
                model.interBehaviour?.let {
                    put("inter_behaviour", it)
                }

            }
    }

    /**
     * Returns contentUrl unchanged when it begins with "https"; anything else, including an "http"
     * URL, gets the site prefix, so "weather/madrid" becomes the prefix followed by
     * "weather/madrid".
     */
    override fun getAdUnitPath(contentUrl: String): String = contentUrl.startsWith("https")
        .takeIf { it }
        ?.let { contentUrl }
        ?: ("https://www.forecast.example/" + contentUrl)

    /**
     * Stores the count as adaptiveWidth, which loadAd uses as the adaptive banner width when above
     * 0.
     */
    override fun setAdCount(count: Int) {
        adaptiveWidth = count
    }

    /**
     * Ads count as enabled exactly when the configuration has been loaded.
     */
    override fun isAdEnabled(): Boolean {
        return configRepository.isConfigLoaded()
    }

    /**
     * Returns without doing anything when adUnit is empty, layout is null or layout has no adView;
     * callback receives Pair(model, request) only after the load is issued and only once
     * onboarding is done.
     */
    override fun loadAd(
        layout: AdManagerAdViewLayout?,
        model: AdsParamDisplayModel,
        listener: AdListener?,
        callback: (Any?) -> Unit
    ) {
        if (model.adUnit.isEmpty() || layout == null) return

        layout.adView?.let { adView ->
            val adListener = object : AdListener() {
                override fun onAdClicked() {
                    listener?.onAdClicked()
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    listener?.onAdClosed()
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    listener?.onAdFailedToLoad(adError)
                    Timber.tag("ADS_TEST").d("onAdFailedToLoad $adError ${model.screen} ${model.adUnit}")
                    super.onAdFailedToLoad(adError)
                }

                override fun onAdImpression() {
                    listener?.onAdImpression()
                    Timber.tag("ADS_TEST").d("onAdImpression ${model.screen} ${model.adUnit}")
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    Timber.tag("ADS_TEST").d("onAdLoaded ${model.screen} ${model.adUnit}")
                    Timber.tag("ADS_TEST").d("adjustAdViewHeight adSize ${adView.adSize?.height}")

                    // Resizes the view to the served creative by converting dp to pixels with the
                    // screen density, adding 2 dp to the height; e.g. 320x50 at density 3.0 gives
                    // height (52*3).toInt() = 156 px and width 960 px.
                    adView.adSize?.let { adSize ->
                        adView.context?.let { context ->
                            val height =
                                ((adSize.height + 2) * context.resources.displayMetrics.density).toInt()
                            adView.layoutParams?.height = height
                            adView.layoutParams?.width =
                                (adSize.width * context.resources.displayMetrics.density).roundToInt()
                            adView.minimumHeight = height
                            adView.requestLayout()
                        }
                    }

                    listener?.onAdLoaded()
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    listener?.onAdOpened()
                    super.onAdOpened()
                }
            }

            // The path is null when contentUrl is null, and the builder is made on the calling
            // thread, so buildTargeting's blocking reads happen before the coroutine starts.
            val path = model.contentUrl?.let { getAdUnitPath(it) }
            val adRequestBuilder = adProvider.createAdRequestBuilder(
                path,
                buildTargeting(model)
            )

            // A fresh scope on the injected dispatcher per call; supervisorScope keeps a failing
            // child from cancelling its siblings.
            CoroutineScope(dispatcher).launch {
                supervisorScope {
                    val amazonTamJob = async {
                        // TAM is asked only when enabled and gets at most 1500 ms; any exception,
                        // including the timeout, is caught below and yields null, so the banner
                        // still loads without a bid.
                        if (configRepository.isAmazonTamEnabled()) {
                            try {
                                withTimeout(1500) {
                                    // first() throws on an empty size list, which the outer catch
                                    // turns into null; requested heights 250, 300 and 400 map to
                                    // the 300x250 slot, every other value to the 320x50 slot.
                                    val adSize = when (model.adSizesRequest.first()) {
                                        250,
                                        300,
                                        400 -> {
                                            DTBAdSize(
                                                300,
                                                250,
                                                "YOUR_AMAZON_BOX_SLOT_UUID"
                                            )
                                        }

                                        else -> {
                                            DTBAdSize(
                                                320,
                                                50,
                                                "YOUR_AMAZON_BANNER_SLOT_UUID"
                                            )
                                        }
                                    }

                                    val dtbAdRequest =
                                        DTBAdRequest(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
                                            .apply {
                                                setSizes(adSize)
                                            }

                                    Timber.tag("ADS_TEST")
                                        .d("dtbAdRequest.adSizes ${dtbAdRequest.adSizes}")
                                    // Suspends until the TAM callback fires; the isActive checks
                                    // stop a resume after timeout cancellation or a second resume,
                                    // and an IllegalArgumentException thrown by loadAd itself is
                                    // recorded and resolves to null.
                                    suspendCancellableCoroutine<DTBAdResponse?> { continuation ->
                                        try {
                                            dtbAdRequest.loadAd(amazonTamProvider.makeTamRequest {
                                                if (continuation.isActive) {
                                                    continuation.resume(it)
                                                }
                                            })
                                        } catch (e: IllegalArgumentException) {
                                            Firebase.crashlytics.recordException(e)
                                            Timber.tag("ADS_TEST").d("error tam")
                                            Timber.tag("ADS_TEST").e(e)
                                            if (continuation.isActive) {
                                                continuation.resume(null)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.tag("ADS_TEST").d("Amazon TAM call failed: ${e.message}")
                                null
                            }
                        } else {
                            null
                        }
                    }

                    Timber.tag("ADS_TEST").d("amazonTamJob.await()")
                    val amazonResponse = amazonTamJob.await()
                    // Each TAM key's value list is joined with commas, e.g. ["a","b"] becomes
                    // "a,b", before being added to the request.
                    if (amazonResponse != null) {
                        amazonResponse.defaultDisplayAdsRequestCustomParams.forEach { (key, value) ->
                            adRequestBuilder.addCustomTargeting(key, value.joinToString(","))
                        }
                    }

                    // The flag is read once with first(); a non-success response or non-Boolean
                    // data means false.
                    val enabledAdaptativeResponse =
                        configRepository.observeFeature("enable_adaptative_banner").first()

                    val enabledAdaptative =
                        (enabledAdaptativeResponse as? DataResponse.SuccessResponse<*>)?.data as? Boolean ?: false

                    // Building the request and all view changes, including loadAd, run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        Timber.tag("ADS_TEST").d("adRequestBuilder")

                        val adRequest = adRequestBuilder.build()

                        Timber.tag("ADS_TEST").d("adView.adUnitId ${adView.adUnitId}")
                        Timber.tag("ADS_TEST")
                            .d("adsParamDisplayModel.adUnit ${model.adUnit}")

                        // The unit id is set only when the view has none, so a view that already
                        // has an id keeps it even if model.adUnit differs.
                        if (adView.adUnitId.isNullOrEmpty()) {
                            adView.adUnitId =
                                "/YOUR_NETWORK_CODE/apps-forecast.example/android/${model.adUnit}"
                        }

                        Timber.tag("ADS_TEST").d("adView adUnit ${adView.adUnitId}")

                        val adSizesRequest = model.adSizesRequest

                        Timber.tag("ADS_TEST").d("adView adSizesRequest $adSizesRequest")

                        // One size is used as-is, two or three are sorted by requested height
                        // before mapping, and zero or more than three fall back to a single
                        // BANNER; e.g. [250, 50] becomes [50, 250] and then BANNER (or
                        // LEADERBOARD) and MEDIUM_RECTANGLE.
                        val sizes = when (adSizesRequest.size) {
                            1 -> arrayOf(toAdSize(adSizesRequest[0]))
                            2, 3 -> adSizesRequest.sorted().map { toAdSize(it) }.toTypedArray()
                            else -> arrayOf(AdSize.BANNER)
                        }

                        Timber.tag("ADS_TEST").d("enabledAdaptative $enabledAdaptative")

                        // Without the flag the mapped sizes are set directly; with it, the tallest
                        // size's height and the chosen width form one inline adaptive size, so
                        // BANNER plus MEDIUM_RECTANGLE with adaptiveWidth 0 asks for 300 wide and
                        // 250 high, with BANNER as a second allowed size.
                        if (!enabledAdaptative) {
                            when (sizes.size) {
                                1 -> adView.setAdSizes(sizes[0])
                                2 -> adView.setAdSizes(sizes[0], sizes[1])
                                3 -> adView.setAdSizes(sizes[0], sizes[1], sizes[2])
                            }
                        } else {
                            // Find the maximum ad size
                            val orderedSizes = sizes.sortedByDescending { it.height }
                            val maxAdSize = orderedSizes[0]
                            // Get the adaptive ad size
                            val maxWidth = if (adaptiveWidth > 0) adaptiveWidth else
                                maxAdSize.width

                            val adaptativeSize = AdSize.getInlineAdaptiveBannerAdSize(
                                maxWidth,
                                maxAdSize.height
                            )

                            Timber.tag("ADS_TEST").d(
                                "enabledAdaptative requested adSize width $maxWidth maxHeight " +
                                        "${maxAdSize.height}"
                            )

                            adView.setAdSizes(adaptativeSize, AdSize.BANNER)
                        }

                        adView.adListener = adListener

                        val appEventListener: AppEventListener? = null
                        if (appEventListener.isNotNull()) {
                            adView.appEventListener = appEventListener
                        }

                        Timber.tag("ADS_TEST").d("call loadAd")

                        // The onboarding check runs after the request has been issued, so it only
                        // gates the callback, not the load.
                        adView.loadAd(adRequest)

                        if (runBlocking { configRepository.isOnboardingDone() }) {
                            callback.invoke(Pair(model, adRequest))
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a requested height to an AdSize: 50 gives BANNER and 100 gives LARGE_BANNER, or
     * LEADERBOARD for both when isRateDialogShown is true; 90 gives LEADERBOARD, 250
     * MEDIUM_RECTANGLE and 400 a custom 300x400, and every other value, 300 included, gives
     * BANNER.
     */
    private fun toAdSize(adSize: Int): AdSize {
        return when (adSize) {
            50 -> {
                if (!configRepository.isRateDialogShown()) AdSize.BANNER else AdSize.LEADERBOARD
            }

            90 -> AdSize.LEADERBOARD
            100 -> {
                if (!configRepository.isRateDialogShown()) AdSize.LARGE_BANNER else AdSize.LEADERBOARD
            }

            250 -> AdSize.MEDIUM_RECTANGLE
            400 -> AdSize(
                300,
                400
            )

            else -> AdSize.BANNER
        }
    }
}
