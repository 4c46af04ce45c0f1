package es.zenritec.core.domain.contract

/**
 * Receives one consent result per vendor each time the consent status is updated.
 */
interface DidomiListener {
    fun onPlsNotify(enabled: Boolean)
    fun onAmazonGeolocationNotify(enabled: Boolean)
    fun onFacebookNotify(enabled: Boolean)
    fun onFirebaseAnalyticsNotify(enabled: Boolean)
    fun onFirebaseCrashlyticsNotify(enabled: Boolean)
    fun onFirebaseInAppsNotify(enabled: Boolean)
    fun onKochavaNotify(enabled: Boolean)
    fun onPushNotificationsNotify(enabled: Boolean)
}
