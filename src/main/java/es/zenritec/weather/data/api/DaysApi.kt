/*
 * Holds a DaysService as a public property and has no behavior of its own.
 */
package es.zenritec.weather.data.api

import es.zenritec.weather.data.service.DaysService

class DaysApi(val daysService: DaysService)
