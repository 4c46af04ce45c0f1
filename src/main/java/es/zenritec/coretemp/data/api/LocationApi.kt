package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.LocationService

/**
 * Wrapper around the location service.
 */
class LocationApi(val locationService: LocationService)
