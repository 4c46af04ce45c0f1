package com.rensavel.abl.workers

import android.content.Context
import androidx.transition.LocationTrackingCheck
import com.rensavel.abl.PLSLocationServices
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.Config
import com.rensavel.abl.persistence.LogAction
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import app.breadcrumbs.BreadcrumbTask
import timber.log.Timber

class FetchConfigWorkerService {

    /**
     * If the repository is not ready, loading waits for its onReady callback; otherwise it runs at
     * once.
     */
    fun execute(context: Context) {
        if (!BreadcrumbRepository.initialized) {
            Timber.d("Repo needs initializing...")
            val listener = object : BreadcrumbRepository.BreadcrumbRepoListener {
                override fun onReady() {
                    Timber.d("PLSLocationServices repo ready. Fetching config...")
                    loadConfig(context)
                }
            }

            // The listener is set before init, so a ready signal raised during init still reaches
            // it.
            BreadcrumbRepository.listener = listener
            BreadcrumbRepository.init(context)
        } else {
            loadConfig(context)
        }
    }

    /**
     * Does nothing when no config is stored.
     */
    fun loadConfig(context: Context) {
        val config = BreadcrumbRepository.config

        if (config != null) {
            val className = config.configClassName
            val clazz: Class<*>
            var breadcrumbsConfig: RensavelBreadcrumbsConfig?

            Timber.d("Using config class name[%s]", className)

            Timber.d("Loading config class[%s]", className)
            try {
                // The named class must be loadable, have a no-arg constructor and implement
                // RensavelBreadcrumbsConfig. Any failure, including a bad cast, is logged and both
                // steps below are skipped.
                clazz = Class.forName(className)
                breadcrumbsConfig = clazz.newInstance() as RensavelBreadcrumbsConfig

                // Both calls only schedule work and return, so the tracking check and the profile
                // setup may finish in either order.
                checkLocationTracking(breadcrumbsConfig, context)

                setupLocationServices(breadcrumbsConfig, context)
            } catch (ex: Exception) {
                Timber.d("Loading config failed.")
                Timber.e(ex)
            }
        }
    }

    /**
     * Check the location tracking status against the current config
     * on a background thread.
     *
     * @param config PLSLocationServices config
     * @param context Context
     */
    fun checkLocationTracking(config: RensavelBreadcrumbsConfig, context: Context) {
        Timber.i("Checking location tracking status...")

        // Kept in a mutable Ref so the same holder can be handed to the task below.
        val currentConfig = Ref.ObjectRef<Config?>()
        currentConfig.element = BreadcrumbRepository.config

        Timber.i("Current PLSLocationServices status enabled=%s config=%s", PLSLocationServices.locationEnabled, currentConfig.element)

        // When no config is stored, nothing is scheduled and no error is raised.
        if (currentConfig.element != null) {
            CompletableCreate(LocationTrackingCheck(config, context, currentConfig, this))
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver(LogAction(12)))
        }
    }

    companion object {
        /**
         * Set the location services profile on a background thread.
         *
         * @param config RensavelBreadcrumbsConfig object
         * @param context Context active context
         */
        fun setupLocationServices(config: RensavelBreadcrumbsConfig, context: Context) {
            Timber.i("Setting location services profile...")

            // Returns once scheduled; LogAction runs on completion, and the caller learns nothing
            // of the outcome.
            CompletableCreate(BreadcrumbTask(2, config, context))
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackCompletableObserver(LogAction(13)))
        }
    }

}
