/*
 * Supplies the app's device location, its country code and a readable place label, with a
 * configuration-driven fake-location mode that overrides both permission checks and fixes. Fixes
 * arrive through the long-lived tracking callback, the one-shot request in getCurrentLocation, or
 * a fake payload, and all of them funnel into updateLocation. updateLocation reverse-geocodes the
 * fix, fills the place label through resolveLocationName, saves the country once through
 * saveCountryCode, and caches the coordinates and their time. The cached fix, its timestamp and
 * the label are shared mutable fields, so getCurrentLocation reuses a fix younger than 60 seconds
 * before asking the client again. Permission and provider checks are combined in locationState,
 * isPermissionGranted and getPermissionType.
 */
package es.zenritec.coretemp.presentation.helpers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.resumeIfActive
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.PermissionLocationType
import es.zenritec.coretemp.presentation.model.PrecisionType
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.norvevik.g.location.FusedLocationProviderClient
import org.norvevik.g.location.LocationAvailability
import org.norvevik.g.location.LocationCallback
import org.norvevik.g.location.LocationRequest
import org.norvevik.g.location.LocationResult
import timber.log.Timber

/**
 * One instance holds the cached fix, label and callbacks, so every caller reads the state left by
 * the last fix, whichever path produced it.
 */
@Singleton
class LocationHelper @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationManager: LocationManager,
    @ApplicationContext private val context: Context,
    private val broadcastHelper: BroadcastHelper,
    private val permissionHelper: PermissionHelper,
    private val configurationUseCase: ConfigurationUseCase,
    private val skipAddressFormat: Boolean,
    private val flavorProvider: FlavorProvider,
    private val buildVersionHelper: BuildVersionHelper
) : LocationProvider {

    /**
     * Starts at construction time, not zero, so with lastLocation still null the 60-second
     * freshness check in getCurrentLocation still fails and nothing stale is reused.
     */
    private var lastLocationTime = System.currentTimeMillis() // Initialize to current time
    private var lastLocation: Location? = null
    /**
     * The one-shot callback created in getCurrentLocation; both callbacks remove it, so whichever
     * delivers first stops the other request too.
     */
    private var currentLocationCallback: LocationCallback? = null
    /**
     * Set by resolveLocationName or setLocationName; a failed or rejected address format leaves it
     * null.
     */
    private var locationLabel: String? = null

    /**
     * Shared by startLocationTracking and the cleanup in getCurrentLocation, so removing it by
     * reference cancels the continuous updates.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult?.let { result ->
                Timber.tag("LocationHelper").d("locationCallback called $locationResult")
                val fakeLocation = getFakeLocation()
                // A configured fake location replaces the reported fix, so tracking also reports
                // the fake position while that mode is on.
                fakeLocation?.let { updateLocation(it) } ?: updateLocation(result.lastLocation)
                Timber.tag("BroadcastHelper").d("sendNewLocationBroadcast")
                // The broadcast is sent after the cache is updated, so receivers that read
                // getCoordinates see the new position.
                LocalBroadcastManager.getInstance(broadcastHelper.context).sendBroadcast(Intent().apply {
                    action = "ACTION_NEW_POSITION"
                })
                // Removing both callbacks after a result means tracking stops after the first
                // non-null result; startLocationTracking must be called again to resume.
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                currentLocationCallback?.let {
                    fusedLocationProviderClient.removeLocationUpdates(
                        it
                    )
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            Timber.tag("LocationHelper")
                .d("requestCurrentLocation -> onLocationAvailability: availability = $locationAvailability")
        }
    }

    // Returns the configured fake location when that option is enabled. The configuration contract
    // reads the switch (FAKE_LOCATION_ENABLED) through isRatingShown and the location's JSON
    // (FAKE_LOCATION) through getAppVersion.
    private fun getFakeLocation(): Location? = runBlocking {
        // runBlocking blocks the calling thread while the two repository reads finish, including
        // when called from the callback or from getCurrentLocation.
        val repository = configurationUseCase.repository
        val isFakeLocationEnabled = repository.isRatingShown()
        val fakeLocationJson = repository.getAppVersion()
        // Both the switch and a non-empty payload are needed; with either missing this returns
        // null and real fixes are used.
        if (isFakeLocationEnabled && fakeLocationJson.isNotEmpty()) {
            val listType = object : TypeToken<LocationDisplayModel>() {}.type
            // A malformed payload throws out of this function. Only getCurrentLocation calls it
            // inside a try.
            val locationDisplayModel = Gson().fromJson<LocationDisplayModel>(fakeLocationJson, listType)
            // Only latitude and longitude are set; the resulting Location carries no time or
            // accuracy from the payload.
            Location("fakeLocation").apply {
                latitude = locationDisplayModel.latitude.toDouble()
                longitude = locationDisplayModel.longitude.toDouble()
            }
        } else {
            null
        }
    }

    /**
     * Requests repeated updates into locationCallback with the fastest-interval option; any
     * exception from the request is only recorded, so the caller gets no failure signal.
     */
    override fun startLocationTracking() {
        try {
            Timber.tag("LocationHelper").d("activateLocationUpdates")
            fusedLocationProviderClient.requestLocationUpdates(
                createLocationRequest(false, useFastestInterval = true),
                locationCallback,
                null
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Written only by updateLocation; a null fix resets it to null.
     */
    private var lastLocationCoordinates: Pair<Double, Double>? = null

    override fun getLastKnownCoordinates(): Pair<Double, Double>? {
        return lastLocationCoordinates
    }

    /**
     * Passes null, which skips geocoding and clears the cached coordinates and fix while resetting
     * the fix time.
     */
    override fun requestLocationUpdates() {
        updateLocation(null)
    }

    override fun hasLocationPermission(): Boolean {
        val isFakeLocationEnabled =
            runBlocking { configurationUseCase.repository.isRatingShown() }
        // When isRatingShown() is true this reports granted without asking permissionHelper.
        return isFakeLocationEnabled || permissionHelper.hasLocationPermission()
    }

    fun isCountryIdSet(): Boolean {
        // Reports whether a country was already stored, by whichever path in this class stored it.
        return configurationUseCase.repository.isPreferenceSet("CONFIG_COUNTRY_ID")
    }

    /**
     * Acts only while no country is stored. Without permission and with an empty code it falls
     * back to the SIM country, then the network country, then the DateHelper locale country. With
     * permission and an empty code it does nothing. A non-empty code is always passed to
     * saveCountryCode.
     */
    fun updateCountry(countryCode: String) {
        if (!configurationUseCase.repository.isPreferenceSet("CONFIG_COUNTRY_ID")) {
            if (!isPermissionGranted() && countryCode.isEmpty()) {
                // Without location permission the country comes from the SIM, the network or the locale
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var countryIso = telephonyManager.simCountryIso
                if (countryIso.isEmpty()) countryIso = telephonyManager.networkCountryIso
                if (countryIso!!.isNotEmpty()) {
                    saveCountryCode(countryIso)
                    return
                }
                saveCountryCode(DateHelper.locale.country)
                return
            }
            if (countryCode.isNotEmpty()) saveCountryCode(countryCode)
        }
    }

    /**
     * Returns true when the two points are within the geo_poi_max_distance setting or within 100
     * metres, whichever is larger. For example, a setting of 50 and a distance of 80 gives true
     * through the 100-metre rule. A non-numeric destination string throws inside the try and
     * yields false.
     */
    override fun isSameLocation(
        location: Pair<Double, Double>,
        destinationLatitude: String,
        destinationLongitude: String
    ): Boolean {
        return try {
            if (location.isNotNull()) {
                val locationRequest =
                    Location("START").apply {
                        this.latitude =
                            location.first
                        this.longitude =
                            location.second
                    }
                val locationDestination =
                    Location("START").apply {
                        this.latitude = destinationLatitude.toDouble()
                        this.longitude = destinationLongitude.toDouble()
                    }
                // distanceTo returns metres, which is the unit both thresholds are compared in.
                val distance = locationRequest.distanceTo(locationDestination)
                if (distance <= configurationUseCase.repository.getIntSetting("geo_poi_max_distance")
                    || distance <= 100f
                ) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }


    /**
     * Geocodes the fix, resolves the label and country, then caches the coordinates and time. All
     * state writes happen even if geocoding fails, since its exceptions are only recorded.
     */
    private fun updateLocation(location: Location?) {
        val repository = configurationUseCase.repository
        // Geocoder uses the default locale, so address fields come back in the device language.
        val geocoder = Geocoder(context, Locale.getDefault())
        var addresses: List<Address> = mutableListOf()
        if (location != null) {
            try {
                // From API 33 the listener overload is used and addresses is reassigned inside the
                // listener, which also saves the country once the result arrives.
                if (buildVersionHelper.isTiramisuOrAbove()) {
                    // The listener may run after this method returns. Its country save is separate
                    // because the addresses check below can still see the empty list.
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    ) { result ->
                        resolveLocationName(location, result)
                        addresses = result
                        if (!repository.isPreferenceSet("CONFIG_COUNTRY_ID") &&
                            result.isNotEmpty()
                        ) saveCountryCode(result[0].countryCode)
                    }
                } else {
                    val fromLocation = geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                    resolveLocationName(location, fromLocation)
                    // A null result from the older overload becomes an empty list, so the country
                    // check below just skips.
                    addresses = fromLocation ?: mutableListOf()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // On the older path this saves the country from the first address, for example "ES" stored
        // as "es".
        if (!repository.isPreferenceSet("CONFIG_COUNTRY_ID") &&
            addresses.isNotEmpty()
        ) saveCountryCode(addresses[0].countryCode)

        // The pair is persisted through the repository only for a non-null fix; a null fix leaves
        // the stored value untouched but clears the in-memory copy.
        val pointLocation = location?.let {
            Pair(it.latitude, it.longitude).also {
                repository.saveLastLocation(it)
            }
        }
        lastLocationCoordinates = pointLocation
        lastLocationTime = System.currentTimeMillis()
        lastLocation = location
    }

    /**
     * Writes the lowercased code as the stored country and flavor unless permission is granted and
     * a country is already stored. Without permission it always overwrites, so a SIM-based code
     * can be replaced by a later geocoded one only while permission is missing.
     */
    internal fun saveCountryCode(countryCode: String) {
        if ((isPermissionGranted() && !configurationUseCase.repository.isPreferenceSet(
                "CONFIG_COUNTRY_ID")) || !isPermissionGranted()) {
            configurationUseCase.setStringByKey(
                "CONFIG_COUNTRY_ID",
                countryCode.lowercase(Locale.ROOT)
            )
            flavorProvider.setFlavor(countryCode.lowercase(Locale.ROOT))
        }
    }

    /**
     * Requires fine permission and a non-null address list and uses only the first address. The
     * label is kept only if that address lies within geo_poi_max_distance of the fix; a setting of
     * 0 disables the distance limit. If skipAddressFormat is set, the label is left unchanged. An
     * address outside the limit clears the label.
     */
    fun resolveLocationName(destination: Location, addresses: List<Address>?) {
        val repository = configurationUseCase.repository
        if (permissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            addresses != null
        ) {
            val theAddress: Address? = addresses.firstOrNull()
            theAddress?.let {
                val distance = Location("START").apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }.distanceTo(destination)
                val maxDistance = repository.getIntSetting("geo_poi_max_distance")
                if (maxDistance == 0 || distance <= maxDistance) {
                    if (!skipAddressFormat) {
                        val addressLine = try {
                            // featureName is replaced by thoroughfare when it equals the house
                            // number. For example, featureName "12", subThoroughfare "12",
                            // thoroughfare "Main St" and locality "Town" give "Main St, Town".
                            val feature = if (it.featureName != it.subThoroughfare)
                                it.featureName else it.thoroughfare
                            // place falls back from subLocality to locality and then to
                            // subAdminArea, taking the first one that is not empty.
                            var place =
                                if (it.subLocality.isNullOrEmpty()) it.locality else it.subLocality
                            if (place.isNullOrEmpty()) place = it.locality
                            if (place.isNullOrEmpty()) place = it.subAdminArea
                            // With no feature the label is "place," or null. With a feature it is
                            // "feature, place", or "feature," when place is empty. If any step
                            // throws, the outer catch makes the label null.
                            if (feature!!.isEmpty()) {
                                if (place!!.isNotEmpty()) "$place," else null
                            } else {
                                "$feature,${if (place!!.isNotEmpty()) " $place" else ""}"
                            }?.let { pli ->
                                val regexExprApply =
                                    repository.getString("geo_poi_regular_expr")
                                // The configured expression acts as a reject filter: a label that
                                // fully matches it is dropped, so the label becomes null. An empty
                                // expression keeps every label. An invalid expression is recorded
                                // and the label is kept.
                                try {
                                    if (regexExprApply.isNullOrEmpty() || !Regex(
                                            regexExprApply)
                                            .matches(pli)) pli
                                    else
                                        null
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    return@let pli
                                }
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            null
                        }
                        locationLabel = addressLine
                        Timber.tag("location-debug").d(locationLabel)
                    }
                } else locationLabel = null
            }
        }
    }

    /**
     * error keeps only the last failing check, so NO_PERMISSION outranks NO_GPS_PROVIDER, which
     * outranks NO_NETWORK_PROVIDER. Availability needs permission and at least one provider, so a
     * non-null error can come with true: GPS off and network on gives (true, NO_GPS_PROVIDER).
     * When isRatingShown() is true the result is always available.
     */
    fun locationState(): Pair<Boolean, LocationError?> {
        val currentFlavorIsFake = configurationUseCase.repository.isRatingShown()
        var error: LocationError? = null
        // Both providers are queried even in fake mode, so the error is still filled there while
        // availability is forced true.
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!isNetworkEnabled) error = LocationError.NO_NETWORK_PROVIDER
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsEnabled) error = LocationError.NO_GPS_PROVIDER
        if (!isPermissionGranted()) error = LocationError.NO_PERMISSION
        val isCoordinatesAvailable =
            currentFlavorIsFake || (isPermissionGranted() && (isNetworkEnabled || isGpsEnabled))

        return Pair(isCoordinatesAvailable, error)
    }

    /**
     * Coarse permission alone is enough here, unlike isLocationEnabled, which also needs fine
     * permission.
     */
    override fun isPermissionGranted(): Boolean = (configurationUseCase.repository.isRatingShown())
            ||(permissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))

    override fun getLocationName(): String? {
        return locationLabel
    }

    /**
     * A name set here is overwritten by the next successful resolveLocationName run, and cleared
     * when the address lies outside the distance limit.
     */
    override fun setLocationName(name: String?) {
        locationLabel = name
    }

    // The position the last fix left; null until the first fix.
    override fun getCoordinates(): Pair<Double, Double>? = lastLocationCoordinates

    // As in fake mode every check passes; otherwise both fine and coarse permissions are needed.
    override fun isLocationEnabled(): Boolean = configurationUseCase.repository.isRatingShown() ||
        (permissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
            permissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))

    @SuppressWarnings("MissingPermission")
    override suspend fun getCurrentLocation(): DataResponse<Pair<Double, Double>> {
        return try {
            val fakeLocation = getFakeLocation()
            suspendCancellableCoroutine { continuation ->
                if (fakeLocation.isNotNull()) {
                    Timber.tag("LocationHelper").d("fakeLocation $fakeLocation")
                    // The fake fix goes through updateLocation, so the label, country and cache
                    // update as for a real one.
                    updateLocation(fakeLocation)
                    continuation.resumeIfActive(DataResponse.SuccessResponse(Pair(fakeLocation!!.latitude,
                        fakeLocation.longitude)))
                    return@suspendCancellableCoroutine
                }
                // Check if location services are available
                val isLocationAccessible = locationState()
                Timber.tag("LocationHelper").d("isLocationAccessible $isLocationAccessible")

                // Unavailable means permission is missing or both providers are off, outside fake
                // mode. The caller receives the LocationError from locationState instead of
                // coordinates.
                if (!isLocationAccessible.first) {
                    continuation.resumeIfActive(
                        DataResponse.OtherResponse(
                            isLocationAccessible.second ?: LocationError.NO_GPS_PROVIDER
                        )
                    )
                    return@suspendCancellableCoroutine
                }
                val lastLocationNull =
                    if (lastLocation != null && System.currentTimeMillis() - lastLocationTime < 60000L) {
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                        currentLocationCallback?.let {
                            fusedLocationProviderClient.removeLocationUpdates(
                                it
                            )
                        }
                        lastLocation
                    } else {
                        null
                    }
                Timber.tag("LocationHelper").d("lastLocation $lastLocationNull")

                val currentLastLocation: Location? =
                    if (lastLocation != null && System.currentTimeMillis() - lastLocationTime < 60000L) {
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                        currentLocationCallback?.let {
                            fusedLocationProviderClient.removeLocationUpdates(
                                it
                            )
                        }
                        lastLocation
                    } else {
                        null
                    }

                if (currentLastLocation != null) {
                    // The cached fix is returned without calling updateLocation, so its time is
                    // not refreshed and it expires 60 seconds after it was first stored.
                    continuation.resumeIfActive(DataResponse.SuccessResponse(
                        Pair(currentLastLocation.latitude,
                            currentLastLocation.longitude)))
                } else {
                    // The client's last known location is asynchronous; exactly one of its
                    // success, failure or cancel listeners resumes the continuation.
                    fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener { location ->
                            Timber.tag("LocationHelper")
                                .d("lastLocation.addOnSuccessListener $location")

                            if (location != null) {
                                // A cached value from the client is still fed through
                                // updateLocation, which restarts the 60-second reuse window.
                                updateLocation(location)
                                continuation.resumeIfActive(
                                    DataResponse.SuccessResponse(
                                        Pair(location.latitude, location.longitude)
                                    )
                                )

                            } else {
                                // With no last location and the airplane-mode setting reading
                                // nonzero, the result is IS_AIRPLANE_ENABLED and no update is
                                // requested.
                                if (Settings.System.getInt(
                                        context.contentResolver,
                                        Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
                                    continuation.resumeIfActive(DataResponse.OtherResponse(LocationError.IS_AIRPLANE_ENABLED))
                                } else {
                                    // Stored in the field so that a later cache hit or tracking
                                    // result can cancel this request as well.
                                    currentLocationCallback =
                                        object : LocationCallback() {
                                            override fun onLocationResult(locationResult: LocationResult?) {
                                                Timber.tag("LocationHelper")
                                                    .d("requestCurrentLocation -> onLocationResult: result = $locationResult")
                                                // Results whose lastLocation is null are ignored, so
                                                // the request stays open until a real fix or its
                                                // expiry. On expiry without a fix, nothing here
                                                // resumes the continuation.
                                                locationResult?.let { result ->
                                                    result.lastLocation?.also { onLocationReceived ->
                                                        updateLocation(onLocationReceived)
                                                        continuation.resumeIfActive(
                                                            DataResponse.SuccessResponse(
                                                                Pair(
                                                                    onLocationReceived.latitude,
                                                                    onLocationReceived.longitude
                                                                )
                                                            )
                                                        )
                                                        fusedLocationProviderClient.removeLocationUpdates(
                                                            locationCallback
                                                        )
                                                        currentLocationCallback?.let {
                                                            fusedLocationProviderClient.removeLocationUpdates(
                                                                it
                                                            )
                                                        }
                                                    }
                                                }
                                            }

                                            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                                                Timber.tag("LocationHelper")
                                                    .d("requestCurrentLocation -> onLocationAvailability: availability = $locationAvailability")
                                            }
                                        }
                                    Timber.tag("LocationHelper").d("requestCurrentLocation")
                                    // The single-update request stops after one fix; the callback
                                    // still removes itself and the tracking callback explicitly.
                                    fusedLocationProviderClient.requestLocationUpdates(
                                        createLocationRequest(singleUpdate = true),
                                        currentLocationCallback, null
                                    )
                                }
                            }
                        }
                        .addOnFailureListener { e ->
                            // Handle failure
                            Timber.tag("LocationHelper").d("addOnFailureListener")
                            continuation.resumeIfActive(DataResponse.ErrorResponse(BaseError.NoConnectionError(null)))
                        }
                        .addOnCanceledListener {
                            // Handle cancellation
                            Timber.tag("LocationHelper").d("addOnCanceledListener")
                            continuation.resumeIfActive(DataResponse.ErrorResponse(BaseError.NoConnectionError(null)))
                        }
                }
            }
        } catch (e: Exception) {
            Timber.tag("LocationHelper").d("requestCurrentLocation -> ErrorResponse(NoConnectionError())")
            Timber.tag("LocationHelper").e(e)
            DataResponse.ErrorResponse(BaseError.NoConnectionError(null))
        }
    }

    /**
     * Coarse permission is the gate: fine permission alone still yields Never. Fine permission
     * picks PRECISE over APPROXIMATE, and permissionHelper.hasLocationPermission picks Always over
     * WhenInUse. For example, coarse only with hasLocationPermission false gives
     * WhenInUse(APPROXIMATE).
     */
    override fun getPermissionType(): PermissionLocationType {
        if (permissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            val precisionType =
                if (permissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PrecisionType.PRECISE
                } else {
                    PrecisionType.APPROXIMATE
                }
            val hasInBackground = permissionHelper.hasLocationPermission()
            return if (hasInBackground) {
                PermissionLocationType.Always(precisionType)
            } else {
                PermissionLocationType.WhenInUse(precisionType)
            }
        }
        return PermissionLocationType.Never
    }

    companion object {
        /**
         * Every request uses high accuracy and a smallest displacement of 1000. A single update
         * sets one update and an expiration of 5000. Continuous tracking sets an interval of 5000
         * and, when requested, a fastest interval of 5000.
         */
        fun createLocationRequest(singleUpdate: Boolean, useFastestInterval: Boolean = false): LocationRequest {
            Timber.tag("LocationHelper").d("createLocationRequest")
            return LocationRequest.create().apply {
                priority = LocationRequest.getPRIORITY_HIGH_ACCURACY()
                // With this displacement, continuous updates are delivered only after the device
                // moves that far between fixes.
                smallestDisplacement = 1000f
                if (singleUpdate) {
                    numUpdates = 1
                    expirationTime = 5000L
                } else {
                    if (useFastestInterval) {
                        fastestInterval = 5000L
                    }
                    interval = 5000L
                }
            }
        }

    }
}
