/*
 * Holds the injected BeachInfoService and exposes it as a public property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.BeachInfoService
import javax.inject.Inject

class BeachInfoApi @Inject constructor(val beachInfoService: BeachInfoService)
