/*
 * Supplies the device location to callers, either from a fake location stored as JSON in
 * configuration or from the fused location client, and reports permission and provider state.
 * getLastLocationData tries, in order, the fake location, a stored location under 60 seconds old,
 * the client's last known location and finally a single fresh update, answering through a
 * suspended continuation. Every stored location passes through updateLocation, which keeps
 * currentLocation, cachedLocation and lastUpdateTime in step. The isRequestingUpdates flag is
 * shared by the continuous updates that activateLocationUpdates starts, the shared
 * locationCallback and the single-update path, so a pending continuous request makes the fallback
 * answer with an error instead of starting another request.
 */
package es.zenritec.core.presentation.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.interactor.ConfigurationUseCase
import es.zenritec.core.presentation.extensions.isValidLocation
import es.zenritec.core.presentation.extensions.respond
import es.zenritec.core.presentation.model.display.common.LocationDisplayModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.norvevik.g.location.FusedLocationProviderClient
import org.norvevik.g.location.LocationAvailability
import org.norvevik.g.location.LocationCallback
import org.norvevik.g.location.LocationRequest
import org.norvevik.g.location.LocationResult
import timber.log.Timber

class LocationHelper(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationManager: LocationManager,
    private val context: Context,
    private val broadcastHelper: BroadcastHelper,
    private val permissionChecker: PermissionHelper,
    private val configurationUseCase: ConfigurationUseCase
) : LocationProvider {
    /**
     * True from the moment a continuous request is built in createLocationRequest until a location
     * arrives, stopUpdates runs or activateLocationUpdates fails; single-update requests never set
     * it.
     */
    private var isRequestingUpdates: Boolean = false
    private var currentLocation: Location? = null
    /**
     * Starts at construction time, and cachedLocation stays null until the first updateLocation
     * call, so the 60-second freshness check cannot pass before any location has been stored.
     */
    private var lastUpdateTime: Long = System.currentTimeMillis()
    /**
     * Always written together with currentLocation in updateLocation; only the cache check in
     * getLastLocationData reads it.
     */
    private var cachedLocation: Location? = null
    /**
     * Shared callback for continuous updates. After storing a location it clears the flag,
     * broadcasts the change and unregisters itself, so each activation delivers one result and a
     * new activateLocationUpdates call is needed for the next.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result?.let {
                Timber.tag("LocationHelper").d("locationCallback called")
                // The configuration calls run inside runBlocking, which blocks the callback's
                // thread until they finish. A fake location is built only when the fake flag is on
                // and the JSON is non-empty; only latitude and longitude are copied, so the other
                // Location fields keep their defaults.
                val locationFake: Location? = runBlocking {
                    val isFakeEnabled = configurationUseCase.isFakeLocationEnabled()
                    val fakeLocationJson = configurationUseCase.getFakeLocationJson()
                    if (isFakeEnabled && fakeLocationJson.isNotEmpty()) {
                        val typeToken = object : TypeToken<LocationDisplayModel>() {}.type
                        val fakeLocationDisplayModel: LocationDisplayModel =
                            Gson().fromJson(fakeLocationJson, typeToken)
                        Location("fakeLocation").apply {
                            latitude = fakeLocationDisplayModel.latitude.toDouble()
                            longitude = fakeLocationDisplayModel.longitude.toDouble()
                        }
                    } else null
                }
                if (locationFake != null) {
                    updateLocation(locationFake)
                } else {
                    // Without a fake location, the result's lastLocation is what gets stored.
                    updateLocation(result.lastLocation)
                }

                // The location has been received,
                // so let's stop requesting location updates.
                isRequestingUpdates = false

                // The broadcast goes out after the location is stored, so a receiver that calls
                // getLastLocation sees the new value.
                broadcastHelper.sendNewLocationBroadcast()
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
    }

    /**
     * Builds a high-accuracy request with a smallest displacement of 1000 metres. A single update
     * expires after 5000 ms. Otherwise the interval is 5000 ms, the fastest interval is also 5000
     * ms when getForeverLocation is true, and isRequestingUpdates is set while the request is
     * built, before it is registered.
     */
    private fun createLocationRequest(
        isSingleUpdate: Boolean,
        getForeverLocation: Boolean
    ): LocationRequest {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.getPRIORITY_HIGH_ACCURACY()
            smallestDisplacement = 1000f
            if (isSingleUpdate) {
                numUpdates = 1
                expirationTime = 5000L
            } else {
                isRequestingUpdates = true
                if (getForeverLocation) {
                    fastestInterval = 5000L
                }
                interval = 5000L
            }
        }
        return locationRequest
    }

    /**
     * Answers with SuccessResponse for a location and OtherResponse for provider or airplane-mode
     * problems. It answers with ErrorResponse carrying NoConnectionError when a continuous request
     * is pending, when the client lookup fails or when an exception is thrown.
     */
    override suspend fun getLastLocationData(errorAction: (() -> Unit)?): DataResponse<Location?> {
        return try {
            // Same fake-location parse as in the shared callback, run blocking inside this suspend
            // function.
            val locationFake: Location? = runBlocking {
                val isFakeEnabled = configurationUseCase.isFakeLocationEnabled()
                val fakeLocationJson = configurationUseCase.getFakeLocationJson()
                if (isFakeEnabled && fakeLocationJson.isNotEmpty()) {
                    val typeToken = object : TypeToken<LocationDisplayModel>() {}.type
                    val fakeLocationDisplayModel: LocationDisplayModel =
                        Gson().fromJson(fakeLocationJson, typeToken)
                    Location("fakeLocation").apply {
                        latitude = fakeLocationDisplayModel.latitude.toDouble()
                        longitude = fakeLocationDisplayModel.longitude.toDouble()
                    }
                } else null
            }
            // The caller resumes only when one of the branches below calls respond, either right
            // away or later from a location client listener.
            suspendCancellableCoroutine { continuation ->
                if (locationFake.isValidLocation()) {
                    updateLocation(locationFake)
                    continuation.respond(DataResponse.SuccessResponse(locationFake!!))
                } else {
                    // The Boolean is true when a fake is configured, or when permissions are
                    // granted and at least one provider is on; when it is false and getCoordinates
                    // reported no error, the response carries NO_GPS_PROVIDER.
                    val (isProvidersAvailable, error) = getCoordinates()
                    if (isProvidersAvailable.not()) {
                        continuation.respond(
                            DataResponse.OtherResponse(
                                error
                                    ?: LocationError.NO_GPS_PROVIDER
                            )
                        )
                    }

                    // A stored location younger than 60 seconds is reused. For example, one stored
                    // 45000 ms ago is returned, while one stored 61000 ms ago falls through to the
                    // client's last location. startUpdates is called here, and its body removes
                    // the shared callback's updates.
                    val cachedLocation = if (this.cachedLocation != null &&
                        System.currentTimeMillis() - lastUpdateTime < 60_000
                    ) {
                        startUpdates()
                        this.cachedLocation
                    } else null

                    if (cachedLocation != null) {
                        continuation.respond(DataResponse.SuccessResponse(cachedLocation))
                    } else {
                        // errorAction runs on every cache miss, before the client is queried, not
                        // only when the lookup fails.
                        errorAction?.invoke()
                        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                            location?.let {
                                updateLocation(it)
                                continuation.respond(DataResponse.SuccessResponse(it))
                            } ?: run {
                                // The global airplane-mode key is read with a default of 0 when
                                // the setting is absent; any non-zero value counts as airplane
                                // mode on.
                                val mode = Settings.System.getInt(
                                    context.contentResolver,
                                    Settings.Global.AIRPLANE_MODE_ON,
                                    0
                                )
                                if (mode != 0) {
                                    continuation.respond(
                                        DataResponse.OtherResponse(
                                            LocationError.IS_AIRPLANE_ENABLED
                                        )
                                    )
                                } else {
                                    // A fresh single update is requested only when no continuous
                                    // request is pending; otherwise the caller gets
                                    // NoConnectionError.
                                    if (!isRequestingUpdates) {
                                        val locationRequest = createLocationRequest(true, false)
                                        fusedLocationProviderClient.requestLocationUpdates(
                                            locationRequest,
                                            object : LocationCallback() {
                                                override fun onLocationAvailability(availability: LocationAvailability?) {
                                                    Timber.tag("LocationHelper")
                                                        .d("requestCurrentLocation -> onLocationAvailability: availability = $availability")
                                                }

                                                override fun onLocationResult(result: LocationResult?) {
                                                    Timber.tag("LocationHelper")
                                                        .d("requestCurrentLocation -> onLocationResult: result = $result")
                                                    result?.let {
                                                        it.lastLocation?.let { location ->
                                                            updateLocation(location)
                                                            continuation.respond(
                                                                DataResponse.SuccessResponse(
                                                                    location
                                                                )
                                                            )
                                                            isRequestingUpdates =
                                                                false // Importante: Resetear la bandera
                                                            fusedLocationProviderClient.removeLocationUpdates(
                                                                locationCallback
                                                            )
                                                        }
                                                    }
                                                }
                                            },
                                            null
                                        )
                                    } else {
                                        continuation.respond(
                                            DataResponse.ErrorResponse(
                                                BaseError.NoConnectionError(null)
                                            )
                                        )
                                    }
                                }
                            }
                        }.addOnFailureListener {
                            // A failed last-location lookup is reported as NoConnectionError.
                            continuation.respond(
                                DataResponse.ErrorResponse(
                                    BaseError.NoConnectionError(null)
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown in this function is recorded to Crashlytics and turned into
            // NoConnectionError.
            Firebase.crashlytics.recordException(e)
            DataResponse.ErrorResponse(BaseError.NoConnectionError(null))
        }
    }

    /**
     * Later checks overwrite earlier ones, so the reported error follows the priority permission,
     * then GPS, then network. Example: with permissions granted, network off and GPS on, the
     * result is (true, NO_NETWORK_PROVIDER); with both providers off it is (false,
     * NO_GPS_PROVIDER). With the fake flag on, the Boolean is true even when an error is set.
     */
    override fun getCoordinates(): Pair<Boolean, LocationError?> {
        val fake = configurationUseCase.isFakeLocationEnabled()
        var error: LocationError? = null
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (isNetworkEnabled.not()) {
            error = LocationError.NO_NETWORK_PROVIDER
        }
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGpsEnabled.not()) {
            error = LocationError.NO_GPS_PROVIDER
        }
        if (!isLocationEnabled()) {
            error = LocationError.NO_PERMISSION
        }

        return Pair(fake || (isLocationEnabled() && (isNetworkEnabled || isGpsEnabled)), error)
    }

    override fun getLastLocation(): Location? {
        return currentLocation
    }

    /**
     * Without coarse location the label is "never". On Android Q and later without background
     * location it is "wheninuse". Otherwise it is "always", which includes every version below Q
     * once coarse location is granted.
     */
    override fun getLocationName(): String {
        val permission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        return when {
            permission != PackageManager.PERMISSION_GRANTED -> {
                "never"
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED -> {
                "wheninuse"
            }

            else -> {
                "always"
            }
        }
    }

    /**
     * Checks permissions, not provider settings: true when the fake flag is on or when both fine
     * and coarse location are granted.
     */
    override fun isLocationEnabled(): Boolean {
        val fake = configurationUseCase.isFakeLocationEnabled()
        if (!fake) {
            if (!permissionChecker.hasPermission(PermissionChecker.Permission.FINE_LOCATION)
                || !permissionChecker.hasPermission(PermissionChecker.Permission.COARSE_LOCATION)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Only unregisters the shared callback; it registers nothing.
     */
    override fun startUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Unregisters the shared callback, clears the flag and clears both stored locations through
     * updateLocation(null), which also refreshes lastUpdateTime.
     */
    override fun stopUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        isRequestingUpdates = false
        updateLocation(null)
    }

    /**
     * With a fake location every check passes. From Q on, only the background-location permission
     * is checked; below Q, where the platform has no separate background permission, both fine and
     * coarse location are required.
     */
    override fun isBgPermissionGranted(): Boolean {
        val isFakeLocationEnabled = runBlocking {
            configurationUseCase.isFakeLocationEnabled()
        }
        if (!isFakeLocationEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!permissionChecker.hasPermission(PermissionChecker.Permission.ACCESS_BACKGROUND_LOCATION)) {
                    return false
                }
            } else {
                if (!permissionChecker.hasPermission(PermissionChecker.Permission.FINE_LOCATION)
                    || !permissionChecker.hasPermission(PermissionChecker.Permission.COARSE_LOCATION)
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Registers the shared callback for continuous updates, which stops after its first non-null
     * result. If registration throws, the flag that was set while building the request is cleared
     * again.
     */
    override fun activateLocationUpdates() {
        try {
            fusedLocationProviderClient.requestLocationUpdates(
                createLocationRequest(getForeverLocation = true, isSingleUpdate = false),
                locationCallback,
                null
            )
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            isRequestingUpdates = false
        }
    }

    /**
     * Single write point for the stored location, so currentLocation and cachedLocation always
     * match and the cache age restarts on every call, null included.
     */
    private fun updateLocation(location: Location?) {
        currentLocation = location
        lastUpdateTime = System.currentTimeMillis()
        cachedLocation = location
    }
}
