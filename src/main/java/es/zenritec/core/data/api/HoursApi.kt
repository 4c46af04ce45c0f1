package es.zenritec.core.data.api

import es.zenritec.core.data.service.HoursDiadService

/**
 * Exposes HoursDiadService under the property name hoursService, nothing more.
 */
class HoursApi(val hoursService: HoursDiadService)
