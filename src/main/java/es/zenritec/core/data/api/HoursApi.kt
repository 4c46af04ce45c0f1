/*
 * Holds the injected HoursDiadService and exposes it as a public property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.HoursDiadService
import javax.inject.Inject

class HoursApi @Inject constructor(val hoursService: HoursDiadService)
