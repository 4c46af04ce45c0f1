/*
 * Wraps a WeatherSegmentsDiadService and exposes it as a property, with no behaviour of its own.
 */
package es.zenritec.weather.data.api

import es.zenritec.weather.data.service.WeatherSegmentsDiadService

class WeatherSegmentApi(val weatherSegmentsDiadService: WeatherSegmentsDiadService)
