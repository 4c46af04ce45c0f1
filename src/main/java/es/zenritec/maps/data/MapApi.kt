/*
 * Exposes a MapService, supplied through constructor injection, as a read-only property.
 */
package es.zenritec.maps.data

import javax.inject.Inject
class MapApi @Inject constructor(val mapService: MapService)
