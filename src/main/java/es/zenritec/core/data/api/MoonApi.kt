package es.zenritec.core.data.api

import es.zenritec.core.data.service.MoonService

/**
 * Holder for MoonService; the class adds no logic itself.
 */
class MoonApi(val moonService: MoonService)
