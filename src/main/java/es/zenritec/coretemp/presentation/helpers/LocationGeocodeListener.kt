/*
 * Handles the geocoder's reply for one location on Android 13 and later. It saves the first
 * address's country code through the helper when one is present, stores the whole address list in
 * the shared ref, then asks the helper to resolve the place name.
 */
package es.zenritec.coretemp.presentation.helpers

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.jvm.internal.Ref

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class LocationGeocodeListener(
    val locationHelper: LocationHelper,
    val resultRef: Ref.ObjectRef<List<Address?>?>,
    val location: Location
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // An empty list skips only the country save; the ref update and name resolution still run.
        if (addresses.isNotEmpty()) {
            val country: String? = addresses[0].countryCode
            if (country != null) locationHelper.saveCountryCode(country)
        }

        // The ref is filled before resolveLocationName is called.
        resultRef.element = addresses
        locationHelper.resolveLocationName(location, addresses)
    }
}
