/*
 * Declares the GET request for monthly historic data, with the location id filling the poiId path
 * segment; the body may be null.
 */
package es.zenritec.historic.data

import es.zenritec.historic.data.model.HistoricMonthlyEntity

import retrofit2.http.GET
import retrofit2.http.Path

interface HistoricService {
    @GET("/api/v2/historic/obrivo/monthly/location/{poiId}")
    suspend fun getObrivoMonthly(
        @Path("poiId") location: String
    ): HistoricMonthlyEntity?
}
