/*
 * Holder that exposes the historical service as a public property.
 */
package es.zenritec.personalization.data.api

import es.zenritec.personalization.data.service.HistoricalDiadService

class HistoricalApi(
    val historicalDiadService: HistoricalDiadService
)
