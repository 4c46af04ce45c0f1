/*
 * Wraps a PoiInfoService and exposes it as a public read-only property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.PoiInfoService

class PoiInfoApi(val poiInfoService: PoiInfoService)
