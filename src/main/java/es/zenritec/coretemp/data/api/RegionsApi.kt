package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.RegionsService

/**
 * Wrapper around the regions service.
 */
class RegionsApi(val regionsService: RegionsService)
