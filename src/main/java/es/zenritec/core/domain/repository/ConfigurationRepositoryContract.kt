/*
 * Declares the configuration and preference contract that other layers depend on; no
 * implementation is shown here. Its members are synchronous getters and properties, commands that
 * reset or clear stored state, and observers that return a Flow. Several observers return Flow<*>,
 * so collectors must know and cast the element type themselves, while others carry concrete types
 * such as Flow<Boolean> or Flow<Pair<Long, String?>>. saveConsentSuspend is the only suspend
 * member, so it alone must be called from a coroutine.
 */
package es.zenritec.core.domain.repository

import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.model.InterstitialConfigData
import es.zenritec.core.presentation.model.NotificationsConfigTypes
import kotlinx.coroutines.flow.Flow

interface ConfigurationRepositoryContract {
    fun getDeviceId(): String
    fun getCountryCode(): String
    fun getLanguage(): String
    fun isDarkModeEnabled(): Boolean
    fun isLocationEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun isTrackingEnabled(): Boolean
    fun getRegionId(): String
    fun getMunicipalityId(): String
    fun isDebugMode(): Boolean
    fun getAppVersion(): String
    fun getSessionId(): String
    fun getUserToken(): String
    fun isSubscribed(): Boolean
    fun isInitialized(): Boolean

    fun refreshConfig()
    fun clearCache()
    fun resetSettings()
    fun clearAll()
    fun clearSession()
    fun loadDefaults()
    val isFirstLaunch: Boolean
    fun markFirstLaunchDone()
    suspend fun saveConsentSuspend(granted: Boolean)
    val isConfigLoaded: Boolean
    fun getStringValue(key: String): String
    fun getLongValue(key: String): Long
    /**
     * The POI argument is nullable, so implementations must accept a call without a POI.
     */
    fun observePoiConfig(poi: Poi?): Flow<String>

    val isSplashShown: Boolean
    val isAdsLoaded: Boolean
    fun setAdsEnabled(enabled: Boolean)
    val isRegistered: Boolean
    val isAdsConsentGiven: Boolean
    fun isNotificationTypeEnabled(type: NotificationsConfigTypes): Boolean
    fun setNotificationType(type: NotificationsConfigTypes, enabled: Boolean)
    val isPremiumUser: Boolean
    val isOnboardingDone: Boolean

    fun isInterstitialShown(): Boolean
    fun getInterstitialConfig(): InterstitialConfigData
    fun resetInterstitialState()

    fun isNotificationPermissionGranted(): Boolean
    fun isLocationPermissionGranted(): Boolean
    fun isTermsAccepted(): Boolean
    fun isPrivacyAccepted(): Boolean
    val isSponsorEnabled: Boolean
    val isMapEnabled: Boolean

    /**
     * The element type is unchecked, so each collector casts emitted values to the type it expects
     * for that key.
     */
    fun observeKey(key: String): Flow<*>

    fun observeIntKey(key: String): Flow<Int>

    fun observeStringKey(key: String): Flow<String?>

    /**
     * The caller supplies the default with every call, so different call sites may pass different
     * defaults for the same key.
     */
    fun observeFlagKey(key: String, default: Boolean): Flow<Boolean>

    /**
     * The value comes before the key here, the reverse of getLongValue(key), so check argument
     * order at call sites.
     */
    fun saveLongValue(value: Long, key: String)

    fun updateValuePair(key1: String, key2: String)

    /**
     * The return type is Unit? rather than Unit, so callers get a nullable result and cannot treat
     * the call as returning a plain Unit.
     */
    fun saveValuePair(key1: String, key2: String): Unit?

    fun observeValuePair(key1: String, key2: String): Flow<Pair<Long, String?>>

    fun setFlag(key: String, value: Boolean)

    fun setLastUpdate(timestamp: Long)

    fun removeKey(key: String)

    fun hasPreference(key: String): Boolean

    fun observeConfiguration(): Flow<*>

    fun observeSettings(): Flow<*>

    fun observeRemoteConfig(): Flow<*>

    fun observeAppStatus(): Flow<*>

    fun observeUserPreferences(): Flow<*>

    fun observeConsentStatus(): Flow<*>

    fun observeNotificationsConfig(): Flow<*>

    fun observeSearchIncentiveStatus(): Flow<Boolean>

    fun observeManualPoi(): Flow<Poi>

    fun observeManualPoiId(): Flow<String>

    fun incAndObservePermissionIncentiveStatus(): Flow<Boolean>

    fun observeRemoveManualPoi(): Flow<Boolean>
}
