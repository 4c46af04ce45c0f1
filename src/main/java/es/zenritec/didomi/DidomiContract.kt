/*
 * Defines the consent operations the app calls: setup with a listener for per-integration flags,
 * readiness and error callbacks, the consent prompt on the splash screen, the preferences screen
 * and a yes-or-no consent check.
 */
package es.zenritec.didomi

import androidx.fragment.app.FragmentActivity
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity

interface DidomiContract {
    fun init(listener: DidomiListener)
    fun isReady(): Boolean
    fun whenReady(callback: () -> Unit)
    fun showConsentIfNeeded(activity: SplashActivity, callback: () -> Unit)
    fun whenError(callback: () -> Unit)
    fun showPreferences(activity: FragmentActivity)
    fun hasConsent(): Boolean
}
