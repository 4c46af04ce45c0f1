/*
 * Holds the injected DaysDiadService and exposes it as a public property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.DaysDiadService
import javax.inject.Inject

class DaysApi @Inject constructor(val daysDiadService: DaysDiadService)
