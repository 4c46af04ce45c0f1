/*
 * Holds the injected MoonService and exposes it as a public property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.MoonService
import javax.inject.Inject

class MoonApi @Inject constructor(val moonService: MoonService)
