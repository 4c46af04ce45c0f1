package es.zenritec.core.data.api

import es.zenritec.core.data.service.WarningsRensavelService
import es.zenritec.core.data.service.WarningsService

/**
 * Bundles both warning services so callers pick which one to query.
 */
class WarningsApi(
        val warningsService: WarningsService,
        val warningsRensavelService: WarningsRensavelService
)
