/*
 * Retrofit endpoints without parameters: one returns the extreme alert entity, and the other
 * returns the full list of warning info entities.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.WarningExtremeAlertEntity
import es.zenritec.core.data.model.WarningInfoEntity
import retrofit2.http.GET

interface WarningsService {

    @GET("/api/v2/warnings/extreme-alert")
    suspend fun getExtremeAlert(): WarningExtremeAlertEntity

    @GET("/api/v2/warnings")
    suspend fun getWarningList(): List<WarningInfoEntity>
}
