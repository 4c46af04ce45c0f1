/*
 * Uploads a location sample to the backend when geo notifications are configured, then stores the
 * saved coordinates in configuration. Invoking it checks a configuration key synchronously. For a
 * non-null model, it then launches an IO coroutine that collects the config flow. Each emitted
 * result spawns another coroutine that reads the region, saves the location with that result's
 * tracking data and, on success, stores latitude and longitude. Nothing is awaited, so invoke
 * returns before any of this work finishes.
 */
package es.zenritec.pls

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rensavel.data.sdk.location.breadcrumbs.models.LocationModel
import es.zenritec.core.domain.helper.DataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

internal class UpdatePlsStatusCoroutine(private val manager: BreadcrumbsManager, private val model: LocationModel?) {

    operator fun invoke() {

        // Only the presence of the key is checked, not its stored value.
        val enabled = manager.configurationRepositoryContract.containsKey("IS_NOTIFICATION_GEO_ENABLED")

        if (enabled) {
            model?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        manager.configurationRepositoryContract.observeConfig()
                            .flowOn(Dispatchers.IO) // Run operations on IO dispatcher
                            .collect { result ->
                                val tracking = when(result) {
                                    is DataResponse.SuccessResponse -> result.data
                                    else -> null
                                }

                                // Every emission triggers a new save. A non-success result still
                                // saves, with null tracking.
                                FirebaseCrashlytics.getInstance().apply { log("update api data"); Timber.tag("loc-track").d("update api data") }

                                // The nested launch uses a fresh scope, so saves are not tied to
                                // the collecting coroutine and several can run at once.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val region: String = manager.configurationRepositoryContract.getRegion()

                                    val result = manager.saveLocationUseCase.locationRepository.saveLocation(region, it.latitude, it.longitude, it.timestamp, tracking)

                                    when (result) {
                                        is DataResponse.SuccessResponse -> {
                                            // Coordinates are stored as strings, and only after a
                                            // successful save.
                                            manager.configurationRepositoryContract.storeValue(it.latitude.toString(), it.longitude.toString())
                                        }
                                        else -> { }
                                    }
                                    Timber.tag("loc-track").d("updateData $it")
                                }
                            }
                    } catch (ex: Exception) {
                        // Only failures in the flow collection land here; exceptions inside the
                        // nested save coroutines are outside this try.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        return@launch
                    }
                }
            }
        }
    }
}
