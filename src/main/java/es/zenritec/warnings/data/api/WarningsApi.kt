/*
 * Holds the WarningsService for the warnings data layer to call.
 */
package es.zenritec.warnings.data.api

import es.zenritec.warnings.data.service.WarningsService

internal class WarningsApi(val warningsService: WarningsService)
