package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.LocationService
import javax.inject.Inject

/**
 * Wrapper around the location service.
 */
class LocationApi @Inject constructor(val locationService: LocationService)
