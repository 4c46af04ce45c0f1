package com.rensavel.abl.workers

/**
 * Marker type for location services; it declares no members of its own.
 */
interface LocationService {

}
