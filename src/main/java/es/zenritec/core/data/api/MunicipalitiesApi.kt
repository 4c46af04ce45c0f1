/*
 * Wraps a MunicipalitiesService and exposes it as a public read-only property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.MunicipalitiesService

class MunicipalitiesApi(val municipalitiesService: MunicipalitiesService)
