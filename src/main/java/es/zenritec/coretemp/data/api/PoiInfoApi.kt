package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.PoiInfoService
import javax.inject.Inject

/**
 * Wrapper around the POI information service.
 */
class PoiInfoApi @Inject constructor(val poiInfoService: PoiInfoService)
