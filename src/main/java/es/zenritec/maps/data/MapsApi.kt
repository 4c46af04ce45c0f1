package es.zenritec.maps.data

/**
 * Wraps the Retrofit maps service so repositories reach it through one object.
 */
class MapsApi (
    val mapsService: MapsService
)
