package es.zenritec.core.data.api

import es.zenritec.core.data.service.UVDiadService

/**
 * Holder for UVDiadService, exposed as the property uVDiadService.
 */
class UVApi(val uVDiadService: UVDiadService)
