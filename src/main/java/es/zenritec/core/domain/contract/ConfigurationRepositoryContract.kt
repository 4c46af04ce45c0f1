/*
 * Declares the store that callers read stored flags, counters, strings and timestamps from and
 * write them back to, mostly through synchronous getters and setters. Configuration lookups
 * instead return Flow<Any>, so subscribers must check or cast each emitted value themselves,
 * because the contract fixes no type. updateConsent is the only suspending member. isProbabPluviom
 * is the only member with a body, and it delegates to isFeatureEnabled, so an implementation must
 * supply every other method.
 */
package es.zenritec.core.domain.contract

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.model.InterstitialConfigData
import kotlinx.coroutines.flow.Flow

interface ConfigurationRepositoryContract {
    fun isOnboardingDone(): Boolean
    fun isRateDialogShown(): Boolean
    fun shouldShowAds(): Boolean
    fun isConfigLoaded(): Boolean
    fun isAmazonTamEnabled(): Boolean
    fun isPreferenceSet(key: String): Boolean
    fun getIntSetting(key: String): Int

    /**
     * A feature flag stored under [key], as a success response; a flag that can't be read is false.
     */
    fun observeFeature(key: String): Flow<DataResponse<Boolean>>
    fun getCurrentLocale(): String

    /**
     * Emits Any, so the concrete type behind a given key is settled by the implementation, not by
     * this signature.
     */
    fun getConfigurationByKey(key: String): Flow<Any>

    fun getRemoteConfiguration(): Flow<Any>

    fun isFirstLaunch(): Boolean

    fun getInterstitialConfig(): InterstitialConfigData

    fun resetConfiguration()

    fun getConfigurationFor(first: String, second: String): Flow<Any>

    fun markOnboardingShown()

    fun setNotificationsEnabled(enabled: Boolean)

    fun saveString(key: String, value: String)

    fun isOnboardingShown(): Boolean

    fun getDeviceId(): String

    fun incrementLaunchCount()

    fun getAppConfiguration(): Flow<Any>

    fun getCountryCode(): String

    fun getAdsConfiguration(): Flow<Any>

    fun getPoiConfiguration(poi: Poi): Flow<Any>

    fun isPremiumUser(): Boolean

    fun isDarkModeEnabled(): Boolean

    fun saveLanguage(language: String)

    fun containsKey(key: String): Boolean

    fun getTranslations(language: String): Flow<Any>

    fun saveTimestamp(timestamp: Long, key: String)

    fun isConsentGiven(): Boolean

    fun getTimestamp(key: String): Long

    fun getFeatureFlags(id: String): Flow<Any>

    fun setFlag(key: String, value: Boolean)

    fun saveMapping(key: String, value: String)

    fun isRatingShown(): Boolean

    fun clearCache()

    fun setFeatureEnabled(key: String, enabled: Boolean)

    fun markConsentShown()

    fun getUserType(): String

    fun isNewVersion(): Boolean

    fun isAlternativeServicesDevice(): Boolean

    fun shouldShowRating(): Boolean

    fun getLaunchCount(): Int

    fun isBetaUser(): Boolean

    fun setApiKey(apiKey: String)

    fun areAdsEnabled(): Boolean

    /**
     * Takes the value before the key, the reverse of saveString and saveMapping; because the two
     * parameter types differ, the compiler rejects a swapped call.
     */
    fun saveInt(value: Int, key: String)

    fun isInterstitialEnabled(): Boolean

    fun isDebugMode(): Boolean

    fun getLocationConfiguration(id: String): Flow<Any>

    fun markRatingShown()

    fun isLocationPermissionAsked(): Boolean

    /**
     * Suspends, so it can only be called from a coroutine or another suspend function, unlike
     * every other member here.
     */
    suspend fun updateConsent(accepted: Boolean)

    fun isWidgetEnabled(): Boolean

    fun getAppVersion(): String

    fun getLastLocationId(): String

    fun getStartupConfiguration(): Flow<Any>

    fun getInt(key: String): Int

    fun getSponsorsConfiguration(): Flow<Any>

    fun getUserSegment(): String

    /**
     * Star-projected Triple: callers can only read each element as Any? and must cast it to use
     * it.
     */
    fun getAdsTargeting(): Triple<*, *, *>

    fun clearUserData()

    /**
     * Accepts any Pair, since both type arguments are star-projected; the implementation decides
     * which element types it handles.
     */
    fun saveLastLocation(location: Pair<*, *>)

    fun isNotificationsEnabled(): Boolean

    fun isSectionEnabled(type: String): Boolean

    fun saveUserId(id: String)

    fun isAutoLocationEnabled(): Boolean

    fun shouldShowInterstitial(): Boolean

    fun getNotificationsConfiguration(): Flow<Any>

    fun isSubscriptionActive(): Boolean

    /**
     * isProbabPluviom's default calls this with the key "probab_pluviom", so this lookup also
     * decides that flag unless an implementation overrides it.
     */
    fun isFeatureEnabled(key: String): Boolean

    /** The rain graph's wide form (more hours after the last period), a feature flag like the others. */
    fun isProbabPluviom(): Boolean = isFeatureEnabled("probab_pluviom")

    fun isFirstSession(): Boolean

    fun getSessionCount(): Int

    fun getWidgetConfiguration(): Flow<Any>

    fun getRegionConfiguration(id: String): Flow<Any>

    fun getFlag(key: String): Boolean

    fun getString(key: String): String

    fun saveLastUpdate(timestamp: Long)

    fun getPremiumConfiguration(): Flow<Any>

    fun getAppEndpoint(): String

    fun setBooleanValue(key: String, value: Boolean)

    /**
     * The billing providers treat a logged-in user as subscribed.
     */
    fun isLoggedIn(): Boolean
}
