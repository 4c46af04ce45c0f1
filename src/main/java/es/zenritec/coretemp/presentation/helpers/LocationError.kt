package es.zenritec.coretemp.presentation.helpers

/**
 * Why a location cannot be had: LocationHelper reports it with the availability and in an
 * OtherResponse of getCurrentLocation.
 */
enum class LocationError {
    NO_NETWORK_PROVIDER,
    NO_GPS_PROVIDER,
    NO_PERMISSION,
    IS_AIRPLANE_ENABLED
}
