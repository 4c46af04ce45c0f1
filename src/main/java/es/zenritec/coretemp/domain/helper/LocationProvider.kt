package es.zenritec.coretemp.domain.helper

import es.zenritec.coretemp.presentation.model.PermissionLocationType

/**
 * LocationProvider Interface
 */
interface LocationProvider {
    /**
     * The destination comes as latitude and longitude strings.
     */
    fun isSameLocation(
        location: Pair<Double, Double>,
        destinationLatitude: String,
        destinationLongitude: String,
    ): Boolean

    /**
     * Nullable result, so callers must handle the case with no coordinates.
     */
    fun getCoordinates(): Pair<Double, Double>?
    suspend fun getCurrentLocation(): Any?

    fun getLocationName(): String?

    fun setLocationName(name: String?)

    /**
     * Verifica si el app tiene permiso de localización
     */
    fun hasLocationPermission(): Boolean

    /**
     * Verifica si la localización está activada en el dispositivo
     */
    fun isLocationEnabled(): Boolean

    /**
     * Solicita actualizaciones de localización
     */
    fun requestLocationUpdates()

    /**
     * Obtiene la última ubicación conocida
     */
    fun getLastKnownCoordinates(): Pair<Double, Double>?

    /**
     * Asegura que la ubicación está siendo rastreada
     */
    fun startLocationTracking()

    /**
     * Obtiene el tipo de permiso que tiene el usuario
     */
    fun getPermissionType(): PermissionLocationType?

    /**
     * Indica si el permiso está otorgado
     */
    fun isPermissionGranted(): Boolean
}
