/*
 * Coordinates splash start-up between the Didomi consent SDK and billing, using default interface
 * methods. baseCheckDidomi either waits for Didomi, with a 3-second fallback timer, and reports
 * the result through recallFetchData, or starts billing directly. Implementors supply the current
 * and saved times that updateCurrentTime works with.
 */
package es.zenritec.core.presentation.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

interface SplashCPMBillingViewModel {
    fun getCurrentTime(): Instant?

    fun setCurrentTime(time: Instant?)

    fun getSavedTime(): Instant?

    fun updateCurrentTime() {
        // When either time is null this method does nothing, so it only refreshes a time that has
        // already been set.
        if (getSavedTime() != null && getCurrentTime() != null) {
            setCurrentTime(Instant.now())
        }
    }

    fun baseCheckDidomi(
        didomiContract: DidomiManager,
        billingProvider: BillingProvider?,
        viewModelScope: CoroutineScope,
        recallFetchData: (Boolean) -> Unit,
        initBilling: () -> Unit,
        trackTime: () -> Unit,
    ) {
        val didomi = didomiContract.didomi
        try {
            // && binds before ||, so the consent path runs whenever consent must be collected,
            // even if search or interstitial was already shown.
            if (!(this as SplashViewModel).searchShown && !(this as SplashViewModel).interstitialShown ||
                didomi.shouldConsentBeCollected()
            ) {
                // Give up on Didomi if it has not been shown once the timeout expires
                setDelay(viewModelScope, 3000) {
                    // The timer starts before the readiness check, so it runs even after the early
                    // return below. This block runs on the IO dispatcher.
                    if (!(this as SplashViewModel).searchShown && !(this as SplashViewModel).interstitialShown) {
                        FirebaseCrashlytics.getInstance().log("timeout - Didomi not showed")
                        val msg = Exception()
                        FirebaseCrashlytics.getInstance().recordException(msg)
                        recallFetchData(false)
                        (this as SplashViewModel).onSearchShown()
                        Timber.tag("didomi").d("didomi not showed")
                    }
                }
                // If Didomi is already ready, the result is reported at once and no ready or error
                // callbacks are registered.
                if (didomi.isReady()) {
                    recallFetchData(true)
                    billingProvider?.connect()
                    (this as SplashViewModel).onSearchShown()
                    return
                }

                didomiContract.whenReady {
                    recallFetchData(true)
                    billingProvider?.connect()
                    (this as SplashViewModel).onSearchShown()
                }
                didomi.onError {
                    (this as SplashViewModel).onSearchShown()
                    recallFetchData(false)
                }
            } else {
                // A failing initBilling falls back to trackTime here, so the outer catch and
                // recallFetchData(false) are skipped.
                try {
                    initBilling()
                } catch (e: Exception) {
                    trackTime()
                }
            }
        } catch (e: Exception) {
            // Any exception from the Didomi calls ends the splash wait and reports failure with
            // recallFetchData(false).
            Timber.tag("didomi").e(e)
            (this as SplashViewModel).onSearchShown()
            FirebaseCrashlytics.getInstance().recordException(e)
            recallFetchData(false)
        }
    }

    companion object {
        /**
         * Returns the launched Job. The action runs on Dispatchers.IO after the given number of
         * milliseconds.
         */
        fun setDelay(
            viewModelScope: CoroutineScope,
            delay: Long,
            action: suspend () -> Unit,
        ) = viewModelScope.launch(Dispatchers.IO) {
            delay(delay)
            action()
        }
    }
}
