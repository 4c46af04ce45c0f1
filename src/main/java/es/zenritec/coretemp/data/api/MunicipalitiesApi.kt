package es.zenritec.coretemp.data.api

import es.zenritec.coretemp.data.service.MunicipalitiesService
import javax.inject.Inject

/**
 * Wrapper around the municipalities service.
 */
class MunicipalitiesApi @Inject constructor(val municipalitiesService: MunicipalitiesService)
