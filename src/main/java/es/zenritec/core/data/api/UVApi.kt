/*
 * Holds the injected UVDiadService and exposes it as a public property.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.UVDiadService
import javax.inject.Inject

class UVApi @Inject constructor(val uVDiadService: UVDiadService)
