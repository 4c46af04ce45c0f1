package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.PoiInfoService

/**
 * Wrapper around the POI information service.
 */
class PoiInfoApi(val poiInfoService: PoiInfoService)
