package es.zenritec.airquality.data

/**
 * Holds only the service and exposes no members of its own.
 */
internal class AirQualityApi(
    val airQualityService: AirQualityService)
