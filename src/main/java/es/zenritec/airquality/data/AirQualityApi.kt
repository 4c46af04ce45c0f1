/*
 * Wraps an injected AirQualityService and exposes it unchanged as a property.
 */
package es.zenritec.airquality.data

import javax.inject.Inject

internal class AirQualityApi @Inject constructor(
    val airQualityService: AirQualityService)
