package es.zenritec.maps.data

/**
 * Keeps the MapService passed at construction; the reference is never reassigned.
 */
class MapApi(val mapService: MapService)
