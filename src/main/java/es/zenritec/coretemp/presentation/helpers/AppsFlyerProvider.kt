/*
 * Lets callers send an uninstall token without touching the AppsFlyer SDK.
 */
package es.zenritec.coretemp.presentation.helpers

interface AppsFlyerProvider {

    fun updateUninstallToken(token: String)
}
