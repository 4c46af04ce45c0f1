/*
 * Backs the configuration contract with three stores: SharedPreferences reached through
 * configurationApi.preferencesHelper, a key and payload configuration table through
 * configurationDao, and the sponsor table. Most methods read or write a single preference key. The
 * ones that combine keys (reset with isNightMode, isAdsEnabled, isDarkTheme,
 * updateInterstitialGroupStatus) keep small counters and one-shot flags, so the order of calls
 * matters for them. Suspending database reads are either wrapped in a cold flow whose catch turns
 * any exception into a fixed fallback emission, or run under runBlocking, which blocks the
 * caller's thread. The overrides at the end route each contract member to one of these methods, so
 * a contract name and the method it calls often read the same key under different names.
 */
package es.zenritec.storage.data.repository

import android.os.Build

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.model.InterstitialConfigData
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.storage.data.model.entity.ConfigurationEntity

import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * Only configurationApi, configurationDao, configurationEntityMapper and sponsorDao are kept as
 * fields. The POI, region, recent, bookmark, heights and mapper collaborators go straight to the
 * ElTBasePoiRepository constructor, together with configurationApi.
 */
@Suppress("TooManyFunctions", "LongParameterList", "MagicNumber", "UNCHECKED_CAST")
class ConfigurationRepository @Inject constructor(
    private val configurationApi: ConfigurationApi,
    private val configurationDao: ConfigurationDao,
    private val configurationEntityMapper: ConfigurationEntityMapper,
    private val sponsorDao: SponsorDao,
    pointOfInterestDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    recentDao: RecentDao,
    bookmarkDao: BookmarkDao,
    heightsDao: HeightsDao,
    dispatcher: CoroutineDispatcher,
) : ElTBasePoiRepository(
    pointOfInterestDao,
    poiDbMapper,
    regionDao,
    regionDbMapper,
    configurationApi,
    recentDao,
    bookmarkDao,
    heightsDao,
),
    ConfigurationRepositoryContract {

    /**
     * Read once, when the instance is created. hasConsent compares it with the OS_VERSION
     * preference.
     */
    private val osVersion = Build.VERSION.RELEASE
    /**
     * hasConsent compares this string with the APP_VERSION preference. Changing it makes
     * hasConsent return true until APP_VERSION holds the new text.
     */
    private val appVersion = "8.4.1"

    companion object {
        /**
         * Lives in the companion but can still read the private sponsorDao. A null sponsor list
         * counts as empty. The result is true when any sponsor has type splash_logo_app or splash:
         * types banner and splash give true, an empty list gives false.
         */
        suspend fun hasSplashSponsor(configurationRepository: ConfigurationRepository): Boolean {
            val sponsors = configurationRepository.sponsorDao.querySponsors().orEmpty()
            val sponsor = sponsors.firstOrNull { sponsor ->
                sponsor.type == "splash_logo_app" || sponsor.type == "splash"
            }
            return sponsor.isNotNull()
        }
    }

    /**
     * runBlocking holds the calling thread until the suspending DAO lookup returns. A missing row
     * or a null payload gives an empty string.
     */
    fun getInterstitialTestAnalyticsAds(): String = runBlocking(EmptyCoroutineContext) {
        configurationDao.findByKey("interstitial_test_analytics_ads")?.payload.orEmpty()
    }

    /**
     * Cold flow, so nothing is saved until it is collected. A failing save becomes a single false
     * emission instead of an error, and a successful one emits true. removeManualPoi,
     * removeOldData, saveTemperatureConfiguration and updateLocationTrackingFlow follow the same
     * pattern.
     */
    fun saveWindConfiguration(windUnit: String): Flow<Boolean> =
        flow {
            configurationApi.saveWindConfiguration(windUnit)
            emit(true)
        }.catch { emit(false) }

    fun getManualPoi(): Flow<Poi?> =
        flow {
            // A missing MANUAL_POI_KEY emits null without any lookup. Otherwise the stored id is
            // resolved together with the CONFIG_COUNTRY_ID preference. Any exception is also
            // emitted as null, so a collector cannot tell a failed lookup from having no manual
            // POI.
            val manualPoiId = configurationApi.preferencesHelper.preferences.getString("MANUAL_POI_KEY", null)
            emit(manualPoiId?.let { transformPoiInfo(it, selectedCountryId = configurationApi.getStringPreference("CONFIG_COUNTRY_ID")) })
        }.catch { emit(null) }

    // The geofencing switch: setNotificationsEnabled writes this key, and the geofence readers
    // (notification settings, MainViewModel, the boot and upgrade receivers) read it through this slot.
    override fun isFirstLaunch(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("notifications_enabled", false)

    /**
     * Builds the ad pacing settings from preferences. Interval ints that are zero or missing fall
     * back to 28800000: a stored 0 becomes 28800000, while a stored 3600000 stays 3600000.
     * time_reset_interstitials defaults to 3 when absent. The last field blocks on the database
     * through isTwoDaysInterstitialEnabled.
     */
    override fun getInterstitialConfig(): InterstitialConfigData {
        val helper = configurationApi.preferencesHelper

        return try {
            InterstitialConfigData(
                helper.preferences.getLong("last_interstitial_shown", 0L),
                helper.preferences.getInt(
                    "time_between_interstitials",
                    0,
                ).toLong().takeIf { it != 0L } ?: 28800000L,
                helper.preferences.getInt(
                    "int_time_between_inters",
                    0,
                ).toLong().takeIf { it != 0L } ?: 28800000L,
                helper.preferences.getInt(
                    "time_reset_interstitials",
                    3,
                ),
                helper.getBooleanOrLegacy("should_reset_interstitials", false),
                isTwoDaysInterstitialEnabled(),
            )
        } catch (exception: Exception) {
            // SharedPreferences getters throw ClassCastException when a key holds another type.
            // Any exception here is reported to Crashlytics, and the InterstitialConfigData
            // defaults are returned instead.
            Firebase.crashlytics.recordException(exception)
            InterstitialConfigData()
        }
    }

    /**
     * Counts home visits up to one past the minimum, then sets is_home_swipe instead. With the
     * default minimum of 4, visits go 0 to 1 and on up to 4 to 5. At 5 the counter stops and
     * is_home_swipe becomes true.
     */
    fun reset() {
        val helper = this.configurationApi.preferencesHelper
        val visits = helper.preferences.getInt("visits_home_number", 0)
        // Because the test is <=, the counter can reach minimum plus one. Returning early leaves
        // the swipe flag untouched until then.
        if (visits <= helper.preferences.getInt("visits_min_home_number", 4)) {
            this.configurationApi.setIntPreference(visits + 1, "visits_home_number")
            return
        }
        helper.putBoolean("is_home_swipe", true)
    }

    fun updateLocationTrackingFlow(latitude: String, longitude: String): Flow<Boolean> =
        flow {
            storeValue(latitude, longitude)
            emit(true)
        }.catch { emit(false) }

    /**
     * Once this is set, isDarkTheme returns false whatever the session count.
     */
    fun setOnBoardingHomeShown(): Unit =
        this.configurationApi.preferencesHelper.putBoolean("ON_BOARDING_HOME_V2", true)

    override fun setNotificationsEnabled(enabled: Boolean): Unit =
        this.configurationApi.preferencesHelper.putBoolean("notifications_enabled", enabled)

    override fun saveString(key: String, value: String): Unit = this.configurationApi.setStringPreference(key, value)

    fun isEventsDebugEnabled(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("EVENTS_DEBUG", false)

    fun getDeviceTokenCache(): String =
        this.configurationApi.preferencesHelper.getString("DEVICE_TOKEN_CACHE", "")

    /**
     * Reads RATING_NUM_CLOSE, adds one and writes it back. getConfigVersion and the contract's
     * getSessionCount read the same counter.
     */
    fun incrementRatingCloseCount(): Unit =
        this.configurationApi.setIntPreference(
            this.configurationApi.preferencesHelper.preferences.getInt("RATING_NUM_CLOSE", 0) + 1,
            "RATING_NUM_CLOSE",
        )

    fun removeManualPoi(): Flow<Boolean> =
        flow {
            configurationApi.removeManualPoi()
            emit(true)
        }.catch { emit(false) }

    /**
     * Returns the stored configuration's temperatureUnit, or celsius when no configuration or unit
     * is stored.
     */
    fun getCountry(): String =
        this.configurationApi.preferencesHelper.getConfiguration()?.temperatureUnit ?: "celsius"

    /**
     * An exception emits null, the same as an absent id.
     */
    fun getManualPoiId(): Flow<String?> =
        flow { emit(configurationApi.getManualPoiId()) }.catch { emit(null) }

    fun saveManualPoi(poi: Poi): Flow<Boolean> =
        flow {
            // The poi is stored first, then its id is recorded as the manual one.
            savePoi(poi, 900)
            // Runs only after savePoi returns. If savePoi throws, the id is not recorded and the
            // flow emits false.
            configurationApi.setStringPreference("MANUAL_POI_KEY", poi.id)
            emit(true)
        }.catch { emit(false) }

    /**
     * Blocks the calling thread on the database read. Returns true only when the
     * enable_interstitial_two_days payload parses as true.
     */
    fun isTwoDaysInterstitialEnabled(): Boolean = runBlocking(EmptyCoroutineContext) {
        getBooleanDBWithoutFlow("enable_interstitial_two_days")
    }

    /**
     * Returns true when any of four stored values differs from the current environment:
     * APP_VERSION against appVersion, OS_VERSION against the OS release, LANG_CONF against the
     * locale language, and GMT_OFFSET_CONF against the current offset. Missing values read as
     * empty strings, so a fresh install yields true. This method only reads these keys.
     */
    fun hasConsent(): Boolean {
        val prefs = this.configurationApi.preferencesHelper.preferences
        val storedAppVersion = this.configurationApi.getStringPreference("APP_VERSION")
        val lastOsVersion = prefs.getString("OS_VERSION", "").orEmpty()
        val lastLanguage = prefs.getString("LANG_CONF", "").orEmpty()
        val lastGmt = prefs.getString("GMT_OFFSET_CONF", "").orEmpty()
        // Pattern xxx prints the system zone's current offset with a colon, such as +02:00, and
        // prints +00:00 rather than Z for UTC. The stored value must use the same form to match.
        val gmt = DateTimeFormatter.ofPattern("xxx").format(ZonedDateTime.now().offset)
        return !(
            storedAppVersion == this.appVersion &&
                lastOsVersion == this.osVersion &&
                lastLanguage == DateHelper.locale.language &&
                lastGmt == gmt
            )
    }

    /**
     * Writes the value into the database table under last_interstitial_shown. That is a separate
     * store from the SharedPreferences long of the same name that getInterstitialConfig reads.
     */
    fun setLanguage(value: String) {
        this.configurationDao.upsert(ConfigurationDB("last_interstitial_shown", value))
    }

    /**
     * String.toBoolean is true only for true in any letter case: TRUE gives true, while 1 or yes
     * give false. A missing row or a null payload also gives false.
     */
    suspend fun getBooleanDBWithoutFlow(key: String): Boolean =
        this.configurationDao.findByKey(key)?.payload?.runCatching { toBoolean() }?.getOrDefault(false) ?: false

    override fun isSectionEnabled(type: String): Boolean = this.configurationApi.isNotificationEnabled(type)

    /**
     * A payload of 12 emits 12. A non-numeric or missing payload, or a failing lookup, emits 0.
     */
    fun getIntDBByKey(key: String): Flow<Int> =
        flow { emit(configurationDao.findByKey(key)?.payload?.toIntOrNull() ?: 0) }.catch { emit(0) }

    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously, so
     * getTimestamp sees the new value immediately. getTimestamp returns 0 for keys never saved.
     */
    override fun saveTimestamp(time: Long, key: String) {
        val editor = this.configurationApi.preferencesHelper.preferences.edit()
        editor.putLong(key, time)
        editor.apply()
    }

    override fun shouldShowAds(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("IS_TESTING", false)

    override fun getTimestamp(key: String): Long =
        this.configurationApi.preferencesHelper.preferences.getLong(key, 0L)

    fun saveTemperatureConfiguration(temperatureUnit: String): Flow<Boolean> =
        flow {
            configurationApi.saveTemperatureConfiguration(temperatureUnit)
            emit(true)
        }.catch { emit(false) }

    override fun setFlag(key: String, value: Boolean): Unit =
        this.configurationApi.setNotificationEnabled(
            key,
            value,
        )

    /**
     * Writes three separate rows: latitude and longitude as given, and the current epoch
     * milliseconds as text. getTrackingConfig reads the same three keys back. The upserts are not
     * grouped, so a failure part way leaves the earlier rows updated.
     */
    fun storeValue(latitude: String, longitude: String) {
        // Timber.tag applies only to the next log call, the debug line below.
        Timber.tag("loc-track")
        Timber.d("updateLocationTracking")
        this.configurationDao.upsert(
            ConfigurationDB("LAST_LOCATION_LATITUDE", latitude),
        )
        this.configurationDao.upsert(
            ConfigurationDB("LAST_LOCATION_LONGITUDE", longitude),
        )
        this.configurationDao.upsert(
            ConfigurationDB(
                "LAST_LOCATION_TIME_TRACKING_KEY",
                Instant.now().toEpochMilli().toString(),
            ),
        )
    }

    fun isTrackingEnabled(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("FAKE_LOCATION_ENABLED", false)

    /**
     * Sets show_tooltip_edit_profile to true, which isMapEnabled then reads.
     */
    fun clearAll(): Unit =
        this.configurationApi.preferencesHelper.putBoolean("show_tooltip_edit_profile", true)

    override fun setBooleanValue(key: String, value: Boolean): Unit =
        this.configurationApi.preferencesHelper.putBoolean(key, value)

    /**
     * Sets PERMISSION_INFO_SHOWN to true, which isPermissionInfoShown then reads.
     */
    fun logout(): Unit =
        this.configurationApi.preferencesHelper.putBoolean(
            "PERMISSION_INFO_SHOWN",
            true,
        )

    override fun getAppEndpoint(): String = this.configurationApi.preferencesHelper.getAppEndpoint()

    /**
     * Returns the DEVICE_TOKEN_CACHE string, empty when unset, just as getDeviceTokenCache does.
     * removeKey writes that key.
     */
    fun getToken(): String = getDeviceTokenCache()

    override fun isLoggedIn(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("SUBSCRIPTION_DEBUG", false)

    override fun isOnboardingDone(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("ADS_DEBUG", false)

    /**
     * Returns false once ON_BOARDING_HOME_V2 is set. Otherwise it is true from the second counted
     * session on: NUM_OF_SESIONS 1 gives false and 2 gives true. notifyChanged increments that
     * counter.
     */
    fun isDarkTheme(): Boolean {
        val helper = this.configurationApi.preferencesHelper
        if (helper.getBooleanOrLegacy("ON_BOARDING_HOME_V2", false)) return false
        return helper.preferences.getInt("NUM_OF_SESIONS", 0) >= 2
    }

    fun getCacheVersion(): Int =
        this.configurationApi.preferencesHelper.preferences.getInt("NUM_OF_SESIONS", 0)

    /**
     * Defaults to true when IS_NEED_MIGRATION_NOTIFICATIONS was never stored.
     */
    override fun isBetaUser(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("IS_NEED_MIGRATION_NOTIFICATIONS", true)

    /**
     * Sets apiKey on configurationApi directly; nothing is written to preferences here.
     */
    fun setDeviceId(deviceId: String) {
        this.configurationApi.apiKey = deviceId
    }

    /**
     * One-shot. Each call reads FIRST_TIME (default true) and then sets it to false, so only the
     * first call on an install can return true. The read must stay before the write. A
     * block_inter_first_open of 0 forces false, while its default of 1 lets the first-time value
     * through.
     */
    fun isAdsEnabled(): Boolean {
        val helper = this.configurationApi.preferencesHelper
        val isFirstTime = helper.getBooleanOrLegacy("FIRST_TIME", true)
        helper.putBoolean("FIRST_TIME", false)
        return if (helper.preferences.getInt("block_inter_first_open", 1) == 0) false else isFirstTime
    }

    fun setCachedVersion(value: Int, key: String): Unit = this.configurationApi.setIntPreference(value, key)

    /**
     * Two contract slots below delegate here, so both report the enable_tam flag.
     */
    fun isDebugBuild(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("enable_tam", false)

    override fun isConfigLoaded(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("ADS_ERROR_DEBUG", false)

    /**
     * A failing lookup emits false, the same as a missing or non-true payload.
     */
    fun getBooleanDBByKey(key: String): Flow<Boolean> =
        flow { emit(getBooleanDBWithoutFlow(key)) }.catch { emit(false) }

    fun fetchConfig(): Unit =
        this.configurationApi.preferencesHelper.putBoolean("PERMISSION_REMINDER_ENABLED_KEY", true)

    fun isPermissionInfoShown(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("PERMISSION_INFO_SHOWN", false)

    /**
     * When the database flag enable_interstitial_two_days is true, interstitial_days_config
     * becomes sticky: once true it stays true whatever enabled is, so stored true with enabled
     * false keeps true. When the flag is false or absent, the preference is reset to false.
     */
    suspend fun updateInterstitialGroupStatus(enabled: Boolean) {
        val helper = this.configurationApi.preferencesHelper
        if (getBooleanDBWithoutFlow("enable_interstitial_two_days")) {
            val daysConfig = enabled || helper.getBooleanOrLegacy("interstitial_days_config", false)
            helper.putBoolean("interstitial_days_config", daysConfig)
        } else {
            helper.putBoolean("interstitial_days_config", false)
        }
    }

    fun isMapEnabled(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("show_tooltip_edit_profile", false)

    /**
     * Reads the FAKE_LOCATION preference as a string, empty when unset.
     */
    fun getUserAgent(): String =
        this.configurationApi.preferencesHelper.preferences.getString("FAKE_LOCATION", "").orEmpty()

    fun getRegion(): String = this.configurationApi.preferencesHelper.getOrCreateUserId()

    /**
     * Each value is null when its row is missing. If any of the three lookups throws, all three
     * come back null.
     */
    fun getTrackingConfig(): Flow<Triple<String?, String?, String?>> =
        flow {
            emit(
                Triple(
                    configurationDao.findByKey("LAST_LOCATION_LATITUDE")?.payload,
                    configurationDao.findByKey("LAST_LOCATION_LONGITUDE")?.payload,
                    configurationDao.findByKey("LAST_LOCATION_TIME_TRACKING_KEY")?.payload,
                ),
            )
        }.catch { emit(Triple(null, null, null)) }

    override fun getIntSetting(key: String): Int =
        this.configurationApi.preferencesHelper.preferences.getInt(key, 0)

    fun incAndGetPermissionIncentiveStatus(): Flow<Int> =
        flow { emit(configurationApi.incAndGetPermissionIncentiveStatus()) }.catch { emit(0) }

    /**
     * Returns the stored configuration's windUnit, or kmh when none is stored.
     */
    fun getThemeName(): String =
        this.configurationApi.preferencesHelper.getConfiguration()?.windUnit ?: "kmh"

    fun getColorScheme(): Triple<String, Double?, Double?> = this.configurationApi.getLastAccess()

    /**
     * Increments NUM_OF_SESIONS by reading and then writing. isDarkTheme and getCacheVersion read
     * this counter.
     */
    fun notifyChanged(): Unit =
        this.configurationApi.setIntPreference(
            this.configurationApi.preferencesHelper.preferences.getInt("NUM_OF_SESIONS", 0) + 1,
            "NUM_OF_SESIONS",
        )

    /**
     * Stores both coordinates as Double.toString text: 40.4 stays 40.4, and 0.00001 becomes
     * 1.0E-5. Both strings go through one editor, so a single apply writes them together.
     */
    fun applyOverrides(pair: Pair<Double, Double>) {
        val editor = this.configurationApi.preferencesHelper.preferences.edit()
        editor.putString("GEO_DATA_LATITUDE", pair.first.toString())
        editor.putString("GEO_DATA_LONGITUDE", pair.second.toString())
        editor.apply()
    }

    /**
     * True only while visits are at or below the minimum (default 4), is_add_favorite is set and
     * is_home_swipe is not. reset first raises visits past the minimum and then sets
     * is_home_swipe, and either one turns this false.
     */
    fun isNightMode(): Boolean {
        val helper = this.configurationApi.preferencesHelper
        val visits = helper.preferences.getInt("visits_home_number", 0)
        val minVisits = helper.preferences.getInt("visits_min_home_number", 4)
        return visits <= minVisits &&
            helper.getBooleanOrLegacy("is_add_favorite", false) &&
            !helper.getBooleanOrLegacy("is_home_swipe", false)
    }

    /**
     * Overwrites DEVICE_TOKEN_CACHE with the token; getDeviceTokenCache and getToken read it back.
     */
    fun removeKey(token: String): Unit =
        this.configurationApi.preferencesHelper.putString("DEVICE_TOKEN_CACHE", token)

    fun isDeviceRegistered(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("DEVICE_REGISTERED", false)

    fun isOfflineMode(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("USER_CREATED", false)

    fun removeOldData(): Flow<Boolean> =
        flow {
            configurationApi.removeOldData()
            emit(true)
        }.catch { emit(false) }

    /**
     * Returns false when the helper has no context. Otherwise it reads a boolean resource by
     * numeric id, and Resources.getBoolean throws NotFoundException if that id is absent.
     */
    override fun isRateDialogShown(): Boolean {
        val resources = this.configurationApi
            .preferencesHelper
            .context
            ?.resources ?: return false
        return resources.getBoolean(2131034118)
    }

    override fun isFeatureEnabled(key: String): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy(key, false)

    fun isInitialized(): Boolean =
        this.configurationApi.preferencesHelper.getBooleanOrLegacy("SCREENVIEWS_DEBUG", false)

    fun getConfigVersion(): Int =
        this.configurationApi.preferencesHelper.preferences.getInt("RATING_NUM_CLOSE", 0)

    /**
     * A failing read emits null, which looks the same as having no stored configuration.
     */
    fun getCompleteConfiguration(): Flow<ConfigurationEntity?> =
        flow { emit(configurationApi.preferencesHelper.getConfiguration()) }.catch { emit(null) }

    fun getStringDBByKey(key: String): Flow<String?> =
        flow { emit(configurationDao.findByKey(key)?.payload) }.catch { emit(null) }

    /**
     * True when the key exists with any type or value, including false or 0.
     */
    override fun isPreferenceSet(key: String): Boolean =
        this.configurationApi.preferencesHelper.preferences.contains(key)

    override fun getString(key: String): String =
        this.configurationApi.preferencesHelper.preferences.getString(key, "").orEmpty()

    /**
     * Shares LAST_SEARCH_INCENTIVE_SHOWN with getSearchIncentiveStatus, which emits 0 when the key
     * is unset or the read fails.
     */
    fun setLastUpdate(time: Long): Unit = saveTimestamp(time, "LAST_SEARCH_INCENTIVE_SHOWN")

    fun getSearchIncentiveStatus(): Flow<Long> =
        flow { emit(getTimestamp("LAST_SEARCH_INCENTIVE_SHOWN")) }.catch { emit(0L) }

    // The contract's names for the members above, slot by slot.
    override fun getCurrentLocale(): String = getInterstitialTestAnalyticsAds()
    /**
     * Collecting this flow saves key as the wind unit and emits true or false.
     */
    override fun getConfigurationByKey(key: String): Flow<Any> = saveWindConfiguration(key)
    override fun getRemoteConfiguration(): Flow<Any> = getManualPoi() as Flow<Any>
    override fun resetConfiguration() = reset()
    override fun getConfigurationFor(first: String, second: String): Flow<Any> = updateLocationTrackingFlow(first, second)
    override fun markOnboardingShown() = setOnBoardingHomeShown()
    override fun isOnboardingShown(): Boolean = isEventsDebugEnabled()
    override fun getDeviceId(): String = getDeviceTokenCache()
    override fun incrementLaunchCount() = incrementRatingCloseCount()
    override fun getAppConfiguration(): Flow<Any> = removeManualPoi()
    override fun getCountryCode(): String = getCountry()
    override fun getAdsConfiguration(): Flow<Any> = getManualPoiId() as Flow<Any>
    override fun getPoiConfiguration(poi: Poi): Flow<Any> = saveManualPoi(poi)
    /**
     * Blocks on the enable_interstitial_two_days database read.
     */
    override fun isPremiumUser(): Boolean = isTwoDaysInterstitialEnabled()
    override fun isDarkModeEnabled(): Boolean = hasConsent()
    override fun saveLanguage(language: String) = setLanguage(language)
    override fun containsKey(key: String): Boolean = isSectionEnabled(key)
    override fun getTranslations(language: String): Flow<Any> = getIntDBByKey(language)
    override fun isConsentGiven(): Boolean = shouldShowAds()
    override fun isAmazonTamEnabled(): Boolean = isDebugBuild()
    /**
     * Failures already become false upstream, so this flow yields only SuccessResponse values.
     */
    override fun observeFeature(key: String): Flow<DataResponse<Boolean>> =
        getBooleanDBByKey(key).map { DataResponse.SuccessResponse(it) }
    override fun getFeatureFlags(id: String): Flow<Any> = saveTemperatureConfiguration(id)
    override fun saveMapping(key: String, value: String) = storeValue(key, value)
    override fun isRatingShown(): Boolean = isTrackingEnabled()
    override fun clearCache() = clearAll()
    override fun setFeatureEnabled(key: String, enabled: Boolean) = setBooleanValue(key, enabled)
    override fun markConsentShown() = logout()
    override fun getUserType(): String = getToken()
    override fun isNewVersion(): Boolean = isLoggedIn()
    override fun isAlternativeServicesDevice(): Boolean = isOnboardingDone()
    override fun shouldShowRating(): Boolean = isDarkTheme()
    override fun getLaunchCount(): Int = getCacheVersion()
    override fun setApiKey(apiKey: String) = setDeviceId(apiKey)
    override fun areAdsEnabled(): Boolean = isAdsEnabled()
    override fun saveInt(value: Int, key: String) = setCachedVersion(value, key)
    /**
     * Returns the same enable_tam value as isAmazonTamEnabled above.
     */
    override fun isInterstitialEnabled(): Boolean = isDebugBuild()
    override fun isDebugMode(): Boolean = isConfigLoaded()
    override fun getLocationConfiguration(id: String): Flow<Any> = getBooleanDBByKey(id)
    override fun markRatingShown() = fetchConfig()
    override fun isLocationPermissionAsked(): Boolean = isPermissionInfoShown()
    /**
     * Suspends, like the method it calls. The database flag decides whether accepted is kept or
     * the preference is reset to false.
     */
    override suspend fun updateConsent(accepted: Boolean) = updateInterstitialGroupStatus(accepted)
    override fun isWidgetEnabled(): Boolean = isMapEnabled()
    override fun getAppVersion(): String = getUserAgent()
    override fun getLastLocationId(): String = getRegion()
    override fun getStartupConfiguration(): Flow<Any> = getTrackingConfig() as Flow<Any>
    override fun getInt(key: String): Int = getIntSetting(key)
    override fun getSponsorsConfiguration(): Flow<Any> = incAndGetPermissionIncentiveStatus()
    override fun getUserSegment(): String = getThemeName()
    override fun getAdsTargeting(): Triple<*, *, *> = getColorScheme()
    override fun clearUserData() = notifyChanged()
    /**
     * Unchecked cast; the pair's components are expected to be Doubles.
     */
    override fun saveLastLocation(location: Pair<*, *>) = applyOverrides(location as Pair<Double, Double>)
    // The home stepper tooltip rule (visits counter, a favorite added, no swipe yet), which HomePagerListHandler reads.
    override fun isNotificationsEnabled(): Boolean = isNightMode()
    override fun saveUserId(id: String) = removeKey(id)
    override fun isAutoLocationEnabled(): Boolean = isDeviceRegistered()
    override fun shouldShowInterstitial(): Boolean = isOfflineMode()
    override fun getNotificationsConfiguration(): Flow<Any> = removeOldData()
    override fun isSubscriptionActive(): Boolean = isRateDialogShown()
    override fun isFirstSession(): Boolean = isInitialized()
    override fun getSessionCount(): Int = getConfigVersion()
    // ConfigurationUseCase reads ConfigurationSettings from it: the stored entity goes through its mapper.
    override fun getWidgetConfiguration(): Flow<Any> = getCompleteConfiguration().map { ConfigurationEntityMapper.toConfigurationSettings(it) }
    override fun getRegionConfiguration(id: String): Flow<Any> = getStringDBByKey(id) as Flow<Any>
    override fun getFlag(key: String): Boolean = isPreferenceSet(key)
    override fun saveLastUpdate(timestamp: Long) = setLastUpdate(timestamp)
    override fun getPremiumConfiguration(): Flow<Any> = getSearchIncentiveStatus()
}
