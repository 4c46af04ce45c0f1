/*
 * Receives one on/off flag per integration, each true only when all of that integration's required
 * consent purposes are enabled.
 */
package es.zenritec.didomi

interface DidomiListener {
    fun setAmazonTamEnabled(value: Boolean)
    fun setFacebookEnabled(value: Boolean)
    fun setFiAnalyticsEnabled(value: Boolean)
    fun setFiCrashlyticsEnabled(value: Boolean)
    fun setFiInAppsMessagingEnabled(value: Boolean)
    fun setPlsEnabled(value: Boolean)
    fun setPushMessagingEnabled(value: Boolean)
    fun setAppsFlyerEnabled(value: Boolean)
}
