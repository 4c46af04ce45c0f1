package es.zenritec.core.data.api

import es.zenritec.core.data.service.DaysDiadService

/**
 * Holder exposing the DaysDiadService, with no behaviour of its own.
 */
class DaysApi(val daysDiadService: DaysDiadService)
