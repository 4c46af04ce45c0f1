/*
 * Wraps a WeatherDetailStructureService and exposes it unchanged as a public property.
 */
package es.zenritec.weather.data.api

import es.zenritec.weather.data.service.WeatherDetailStructureService

class WeatherStructureApi(
    val weatherService: WeatherDetailStructureService
)
