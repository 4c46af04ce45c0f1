/*
 * Wraps a RegionsService and exposes it as a public read-only property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.RegionsService

class RegionsApi(val regionsService: RegionsService)
