package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.MunicipalitiesService

/**
 * Wrapper around the municipalities service.
 */
class MunicipalitiesApi(val municipalitiesService: MunicipalitiesService)
