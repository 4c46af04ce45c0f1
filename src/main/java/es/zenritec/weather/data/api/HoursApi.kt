/*
 * Holds an HoursService as a public property and has no behavior of its own.
 */
package es.zenritec.weather.data.api

import es.zenritec.weather.data.service.HoursService

class HoursApi(val hoursService: HoursService)
