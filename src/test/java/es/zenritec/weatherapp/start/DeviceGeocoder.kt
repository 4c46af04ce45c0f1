package es.zenritec.weatherapp.start

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's geocoder (Robolectric's answers no address): the address at the device's fix is in the
 * country the start puts the device in, as a phone's geocoder names it. Nothing else is known of it.
 * Registered for every test in robolectric.properties; without a [country] it answers no address.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {

    companion object {
        /** The country code (e.g. "es") of the stand-in's place where the start puts the device. */
        var country: String? = null
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(country?.let { code ->
            Address(Locale.ROOT).apply { countryCode = code.uppercase(Locale.ROOT); this.latitude = latitude; this.longitude = longitude }
        }).take(maxResults)

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))
}
