package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.RegionsService
import javax.inject.Inject

/**
 * Wrapper around the regions service.
 */
class RegionsApi @Inject constructor(val regionsService: RegionsService)
