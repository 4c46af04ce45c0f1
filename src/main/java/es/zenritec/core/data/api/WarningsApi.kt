/*
 * Holds two injected services, WarningsService and WarningsRensavelService, and exposes both as
 * public properties for callers.
 */
package es.zenritec.core.data.api

import es.zenritec.core.data.service.WarningsRensavelService
import es.zenritec.core.data.service.WarningsService
import javax.inject.Inject

class WarningsApi @Inject constructor(
        val warningsService: WarningsService,
        val warningsRensavelService: WarningsRensavelService
)
