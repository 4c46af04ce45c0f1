/*
 * Wraps a LocationService and exposes it as a public read-only property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.LocationService

class LocationApi(val locationService: LocationService)
